/*
 * Provides a component under the fixed name "EventTracker" to its base.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class EventTracker extends ProviderBase<Object> {
    public EventTracker(TransportFactory transport) {
        super("EventTracker");
    }
}
