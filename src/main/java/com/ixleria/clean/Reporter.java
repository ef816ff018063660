package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class Reporter extends ProviderBase<Object> {
    public final NetworkMonitor networkMonitor;
    public final SenderFactory sender;

    public Reporter(NetworkMonitor networkMonitor, SenderFactory sender) {
        super("Reporter");
        this.networkMonitor = networkMonitor;
        this.sender = sender;
    }
}
