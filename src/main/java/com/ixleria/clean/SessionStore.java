/*
 * A ProviderBase component named "SessionStore"; its constructor takes no arguments.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class SessionStore extends ProviderBase<Object> {
    public SessionStore() {
        super("SessionStore");
    }
}
