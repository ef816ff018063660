/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.ixleria.clean;

public class PlaceholderHolder {
}
