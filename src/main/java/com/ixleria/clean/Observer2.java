package com.ixleria.clean;

/**
 * Receives what a provider reports.
 */
public interface Observer2 {
    void onNotify(Object obj);
}
