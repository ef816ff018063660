/*
 * A ProviderBase component named "SenderFactory"; constructing it needs a SessionStore.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class SenderFactory extends ProviderBase<Object> {
    public SenderFactory(SessionStore sessionStore) {
        super("SenderFactory");
    }
}
