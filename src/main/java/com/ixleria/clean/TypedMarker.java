/*
 * Generic interface with one type parameter and no methods.
 */
package com.ixleria.clean;

public interface TypedMarker<T> {
}
