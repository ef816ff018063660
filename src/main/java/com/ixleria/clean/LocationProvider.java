/*
 * A ProviderBase component whose only own behavior is naming itself "LocationProvider".
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class LocationProvider extends ProviderBase<Object> {
    public LocationProvider(TransportFactory transport) {
        super("LocationProvider");
    }
}
