package com.ixleria.clean;

/**
 * Base of the holders that wrap a value for a stream.
 */
public class BaseWrapper {
}
