package com.ixleria.clean;

/**
 * Base of the helpers that fetch a store's install referrer.
 */
public abstract class BaseReferrerHelper {
}
