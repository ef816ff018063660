/*
 * Generic interface with two type parameters and no methods.
 */
package com.ixleria.clean;

public interface TypePair<T1, T2> {
}
