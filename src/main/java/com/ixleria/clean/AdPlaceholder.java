/*
 * Declares an empty concrete class with only the default constructor.
 */
package com.ixleria.clean;

public class AdPlaceholder {
}
