// Stand-in for Google Mobile Ads' interstitial.InterstitialAd (ad network, not rebuilt): plain, every load reports no fill, no ad is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<InterstitialAd> callback) {
        callback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }

    public abstract void show(Activity activity);
}
