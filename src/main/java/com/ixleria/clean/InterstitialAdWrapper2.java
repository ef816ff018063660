package com.ixleria.clean;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdWrapper2 {
    public AdLoadListener listener;
    public AdListener adListener = new AdListener() {

    };
    public InterstitialAd interstitialAd;
    public AdMarker callback;

    public InterstitialAdWrapper2(InterstitialAd interstitialAd, AdMarker adCallback) {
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
