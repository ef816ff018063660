package com.ixleria.clean;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds an {@link AdmobInterstitialAd}'s ad, marker and load listener; the ad listener it hands out
 * reports nothing.
 */
public class AdmobInterstitialAdWrapper {
    public AdLoadListener listener;
    public AdListener adListener = new AdListener() {

    };
    public InterstitialAd interstitialAd;
    public AdMarker callback;

    public AdmobInterstitialAdWrapper(InterstitialAd interstitialAd, AdMarker adCallback) {
        this.interstitialAd = interstitialAd;
        this.callback = adCallback;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
