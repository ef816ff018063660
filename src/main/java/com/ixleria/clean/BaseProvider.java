package com.ixleria.clean;

/**
 * Base of the providers a ContextHolder holds.
 */
public class BaseProvider {
}
