/*
 * A ProviderBase component named "SessionWriter"; constructing it needs a TransportFactory.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class SessionWriter extends ProviderBase<Object> {
    public SessionWriter(TransportFactory transport) {
        super("SessionWriter");
    }
}
