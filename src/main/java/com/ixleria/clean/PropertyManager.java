package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class PropertyManager extends ProviderBase<Object> {
    public final TransportFactory transport;

    public PropertyManager(TransportFactory transport) {
        super("PropertyManager");
        this.transport = transport;
    }
}
