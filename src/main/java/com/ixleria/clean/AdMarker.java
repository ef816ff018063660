/*
 * Empty marker interface; it declares no methods for its implementers.
 */
package com.ixleria.clean;

public interface AdMarker {
}
