/*
 * Wraps a Google InterstitialAd for one placement. The constructor creates the ad with the
 * placement's unit id and builds a listener wrapper around it. requestAd attaches that wrapper's
 * listener and the caller's callback, then loads. onActivity shows the ad only once it has loaded,
 * so requestAd must run first; otherwise the error handler receives a not-loaded error for the
 * placement.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

public class GoogleInterstitialLoader extends QueryAdLoader {
    public InterstitialAd interstitialAd;
    public InterstitialAdWrapper interstitialListener;

    public GoogleInterstitialLoader(
            Context context, QueryInfo queryInfo, AdUnitConfig placement,
            AdErrorHandler errorHandler, AdMarker marker) {
        super(context, placement, queryInfo, errorHandler);
        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(this.placement.getAdUnitId());
        this.interstitialListener = new InterstitialAdWrapper(this.interstitialAd, marker);
    }

    @Override
    public void onActivity(Activity activity) {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.errorHandler.handleError(AdErrors.notLoadedError(this.placement));
        }
    }

    @Override
    public void requestAd(AdLoadListener callback, AdRequest adRequest) {
        this.interstitialAd.setAdListener(this.interstitialListener.getAdListener());
        this.interstitialListener.setCallback(callback);
        this.interstitialAd.loadAd(adRequest);
    }
}
