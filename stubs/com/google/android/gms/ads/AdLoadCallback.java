// Stand-in for Google Mobile Ads' AdLoadCallback (ad network, not rebuilt): receives the result of a static load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
