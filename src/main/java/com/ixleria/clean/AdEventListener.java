/*
 * Adapts an AdMob interstitial load to the inherited CallbackHolder callback. getCallback builds a
 * fresh AdLoadCallback each time. On success it stores the loaded ad in the adapter and then
 * reports the adapter. On failure it wraps the SDK message in an AdLoadError.
 */
package com.ixleria.clean;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Receives an {@link InterstitialAdAdapter}'s load: keeps the ad in the adapter and tells the
 * registered callback.
 */
public class AdEventListener extends CallbackHolder {
    public AdMarker marker;
    public InterstitialAdAdapter adapter;

    public AdEventListener(AdMarker marker, InterstitialAdAdapter adapter) {
        this.marker = marker;
        this.adapter = adapter;
    }

    public AdLoadCallback<InterstitialAd> getCallback() {
        return new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The ad is stored first so the listener receives an adapter that already holds
                // its ad.
                adapter.adData = ad;
                callback.onSuccess(adapter);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFail(new AdLoadError("load error:" + error.getMessage()));
            }
        };
    }
}
