package com.ixleria.clean;

/**
 * Declares no methods, so implementing it adds no behavior.
 */
public interface Marker {
}
