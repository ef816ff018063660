package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class NetworkMonitor extends ProviderBase<Object> {
    public final TransportFactory transport;

    public NetworkMonitor(TransportFactory transport) {
        super("NetworkMonitor");
        this.transport = transport;
    }
}
