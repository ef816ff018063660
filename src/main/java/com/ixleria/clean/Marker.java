package com.ixleria.clean;

/**
 * Declares no members; implementing it only tags a type.
 */
public interface Marker {
}
