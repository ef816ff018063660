/*
 * A final class with no members, so it cannot be subclassed.
 */
package com.ixleria.clean;

public final class EmptyUtils {
}
