/*
 * Loads and shows an interstitial ad through the Google Mobile Ads SDK. The constructor passes the
 * context, ad config and query info to the shared loader and builds an AdEventListener. That
 * listener's callback receives the result of InterstitialAd.load, which uses the configured ad
 * unit id. onActivity shows the ad only once adData is present.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * Interstitial ad adapter.
 */
public class InterstitialAdAdapter extends GenericQueryAdLoader<InterstitialAd> {
  public InterstitialAdAdapter(
          Context context,
          QueryInfo queryInfo,
          AdUnitConfig config,
          AdErrorHandler errorCallback,
          AdMarker marker) {
    super(context, config, queryInfo, errorCallback);
    this.helper = new AdEventListener(marker, this);
  }

  @Override
  public void onActivity(Activity activity) {
    // Showing before any ad is held reports a not-loaded error built from this config instead of
    // throwing.
    if(adData == null) {
      errorCallback.handleError(AdErrors.notLoadedError(adConfig));
      return;
    }

    adData.show(activity);
  }

  @Override
  public void executeLoad(AdRequest request, AdLoadListener callback) {
    InterstitialAd.load(context,adConfig.getAdUnitId(), request,
            ((AdEventListener) this.helper).getCallback());
  }
}
