package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class EventTracker extends ProviderBase<Object> {
    public final TransportFactory transport;

    public EventTracker(TransportFactory transport) {
        super("EventTracker");
        this.transport = transport;
    }
}
