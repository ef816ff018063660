/*
 * A ProviderBase component named "TransportFactory"; constructing it needs a SessionStore.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class TransportFactory extends ProviderBase<Object> {
    public TransportFactory(SessionStore sessionStore) {
        super("TransportFactory");
    }
}
