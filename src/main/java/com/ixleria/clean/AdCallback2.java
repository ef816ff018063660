package com.ixleria.clean;

/**
 * A marker interface with no methods. Loaders pass it through without calling it.
 */
public interface AdCallback2 {
}
