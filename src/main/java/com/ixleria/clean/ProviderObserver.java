package com.ixleria.clean;

/**
 * Receives what a provider reports.
 */
public interface ProviderObserver {
    void onNotify(Object obj);
}
