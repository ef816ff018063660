package com.ixleria.clean;

/**
 * Listens to one QueryInfo generation.
 */
public interface QueryInfoListener {
}
