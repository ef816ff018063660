package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class LocationProvider extends ProviderBase<Object> {
    public final TransportFactory transport;

    public LocationProvider(TransportFactory transport) {
        super("LocationProvider");
        this.transport = transport;
    }
}
