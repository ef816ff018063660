package com.ixleria.clean;

/**
 * Declares no members; T only tags the type of a result.
 */
public interface ResultMarker<T> {
}
