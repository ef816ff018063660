/*
 * A ProviderBase component that only fixes its name as "LogStore".
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class LogStore extends ProviderBase<Object> {
    public LogStore() {
        super("LogStore");
    }
}
