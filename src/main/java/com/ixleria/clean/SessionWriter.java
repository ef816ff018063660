package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class SessionWriter extends ProviderBase<Object> {
    public final TransportFactory transport;

    public SessionWriter(TransportFactory transport) {
        super("SessionWriter");
        this.transport = transport;
    }
}
