package com.ixleria.clean;

/**
 * Hears how a load ended and when the ad made an impression. Every method does nothing unless
 * overridden, so a loader may be handed a bare {@code new AdLoadListener() {}}.
 */
public interface AdLoadListener {
    default void onSuccess(Object ad) {
    }

    default void onFail(AdLoadError error) {
    }

    default void onImpressionRecord(Object ad) {
    }
}
