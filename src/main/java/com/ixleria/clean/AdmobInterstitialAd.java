/*
 * Loads and shows a Google Mobile Ads interstitial for one ad unit. The constructor builds the
 * InterstitialAd and its listener wrapper. sendRequest starts a load that reports to the given
 * callback. onActivity shows the ad once it has loaded, and otherwise reports a not-loaded error.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

public class AdmobInterstitialAd extends BaseAdLoader {
    public InterstitialAd interstitialAd;
    public AdmobInterstitialAdWrapper adListener;

    public AdmobInterstitialAd(Context context, QueryInfo queryInfo, AdUnitConfig adUnit, AdErrorHandler errorHandler, AdMarker marker) {
        super(context, adUnit, queryInfo, errorHandler);
        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(this.adUnit.getAdUnitId());
        adListener = new AdmobInterstitialAdWrapper(interstitialAd, marker);
    }

    @Override
    public void onActivity(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            errorHandler.handleError(AdErrors.notLoadedError(adUnit));
        }
    }

    @Override
    public void sendRequest(AdLoadListener callback, AdRequest request) {
        // The listener is attached and the callback is handed to the wrapper before loadAd, so the
        // request starts with both in place.
        interstitialAd.setAdListener(adListener.getAdListener());
        adListener.setListener(callback);
        interstitialAd.loadAd(request);
    }
}
