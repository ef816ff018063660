package com.ixleria.clean;

import android.content.Context;

/**
 * Loads the ads of an ad unit from the signals collected for it.
 */
public interface SignalProvider {
    void loadInterstitial(Context context, AdUnitConfig config, AdMarker marker);

    void loadRewardedAd(Context context, AdUnitConfig config, AdCallback callback);
}
