package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class SenderFactory extends ProviderBase<Object> {
    public final SessionStore sessionStore;

    public SenderFactory(SessionStore sessionStore) {
        super("SenderFactory");
        this.sessionStore = sessionStore;
    }
}
