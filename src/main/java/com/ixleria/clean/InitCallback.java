package com.ixleria.clean;

/**
 * Told how a signal collection ended.
 */
public interface InitCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
