/*
 * Hands an interstitial load result back to its loader. getLoadCallback builds the callback given
 * to the ad SDK. On success it stores the ad on the loader and then tells the registered callback.
 * On failure it reports an error that carries the SDK's message.
 */
package com.ixleria.clean;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Receives an {@link InterstitialAdLoader}'s load: keeps the ad in the loader and tells the
 * registered callback.
 */
public class InterstitialCallbackHolder extends CallbackHolder {
    public AdMarker marker;
    public InterstitialAdLoader loader;

    public InterstitialCallbackHolder(AdMarker marker, InterstitialAdLoader loader) {
        this.marker = marker;
        this.loader = loader;
    }

    public AdLoadCallback<InterstitialAd> getLoadCallback() {
        return new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The ad is stored before onSuccess, so the listener gets a loader whose ad is
                // already set.
                loader.ad = ad;
                callback.onSuccess(loader);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On failure the loader's ad is left as it was, and the message is prefixed with
                // "load error:".
                callback.onFail(new AdLoadError("load error:" + error.getMessage()));
            }
        };
    }
}
