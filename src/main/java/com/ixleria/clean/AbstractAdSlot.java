/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.ixleria.clean;

public abstract class AbstractAdSlot {
}
