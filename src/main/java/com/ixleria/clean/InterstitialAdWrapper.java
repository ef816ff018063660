package com.ixleria.clean;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Bridges the ad SDK's listener events to an AdLoadListener and passes this wrapper back on load and
 * impression.
 */
public class InterstitialAdWrapper {
    public AdMarker loader;
    public InterstitialAd interstitialAd;
    public AdLoadListener callback;

    public InterstitialAdWrapper(InterstitialAd interstitialAd,AdMarker loader){
        this.interstitialAd=interstitialAd;
        this.loader=loader;

    }
    /**
     * Every event dereferences callback without a null check, so setCallback must run before the
     * ad starts loading.
     */
    public AdListener adListener=new AdListener(){
        @Override
        public void onAdLoaded() {
            callback.onSuccess(InterstitialAdWrapper.this);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The SDK's error message is kept inside the AdLoadError text.
            callback.onFail(new AdLoadError("load error:"+loadAdError.getMessage()));

        }

        public void onAdImpression() {
            callback.onImpressionRecord(InterstitialAdWrapper.this);
        }

    };

    public void setCallback(AdLoadListener callback) {
        this.callback = callback;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
