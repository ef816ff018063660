// Stand-in for Google Mobile Ads' AdListener (ad network, not rebuilt): the events the plain InterstitialAd reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
