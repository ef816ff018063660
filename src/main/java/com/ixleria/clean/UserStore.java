/*
 * A ProviderBase component named "UserStore"; its constructor takes no arguments.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class UserStore extends ProviderBase<Object> {
    public UserStore() {
        super("UserStore");
    }
}
