/*
 * Loads and shows an interstitial ad on top of GenericAdLoader. The constructor installs an
 * InterstitialCallbackHolder as the tracker, sendRequest starts InterstitialAd.load with that
 * holder's load callback, and onActivity shows the ad if one is set or reports a not-loaded error
 * for the ad unit.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdLoader extends GenericAdLoader<InterstitialAd> {
    public InterstitialAdLoader(Context context, AdRequestFactory adRequestFactory, AdUnitConfig adUnitConfig, AdErrorHandler adErrorHandler, AdMarker marker) {
        super(context, adUnitConfig, adRequestFactory, adErrorHandler);
        tracker = new InterstitialCallbackHolder(marker, this);
    }

    @Override
    public void onActivity(Activity activity) {
        if (ad == null) {
            errorHandler.handleError(AdErrors.notLoadedError(adUnit));
        } else {
            ad.show(activity);
        }
    }

    @Override
    public void sendRequest(AdRequest adRequest, AdLoadListener callback) {
        // The callback parameter is not used here; load results go to the holder's load callback
        // instead.
        InterstitialAd.load(
                context,
                adUnit.getAdUnitId(),
                adRequest,
                ((InterstitialCallbackHolder) tracker).getLoadCallback()
        );
    }
}
