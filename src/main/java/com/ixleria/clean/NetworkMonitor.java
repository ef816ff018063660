/*
 * A ProviderBase component that only fixes its name as "NetworkMonitor".
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class NetworkMonitor extends ProviderBase<Object> {
    public NetworkMonitor(TransportFactory transport) {
        super("NetworkMonitor");
    }
}
