/*
 * Declares an empty interface that has no methods for implementers to supply.
 */
package com.ixleria.clean;

public interface AdCallback {
}
