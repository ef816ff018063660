/*
 * A ProviderBase component named "Reporter"; constructing it needs a NetworkMonitor and a
 * SenderFactory.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class Reporter extends ProviderBase<Object> {
    public Reporter(NetworkMonitor networkMonitor, SenderFactory sender) {
        super("Reporter");
    }
}
