package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class TransportFactory extends ProviderBase<Object> {
    public final SessionStore sessionStore;

    public TransportFactory(SessionStore sessionStore) {
        super("TransportFactory");
        this.sessionStore = sessionStore;
    }
}
