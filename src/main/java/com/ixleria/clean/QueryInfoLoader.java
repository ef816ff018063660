/*
 * Ad loader that keeps QueryInfo in a QueryProvider shared with its ScarSignalProvider.
 * Interstitial and rewarded loads look up that QueryInfo by ad unit id and then start their
 * adapter on the main thread.
 */
package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoLoader extends BaseSignalProvider implements SignalProvider {
  public QueryProvider<QueryInfo> queryInfoHolder;

  public QueryInfoLoader(AdErrorHandler errorHandler) {
    super(errorHandler);
    queryInfoHolder = new QueryProvider<>();
    // The signal collector and the load methods work on the same holder instance.
    signalCollector = new ScarSignalProvider(queryInfoHolder);

  }

  @Override
  public void loadInterstitial(
      Context context, AdUnitConfig config, final AdMarker marker) {
    final InterstitialAdAdapter adapter =
        new InterstitialAdAdapter(context, queryInfoHolder.get(config.getAdUnitId()), config,
            this.errorHandler, marker);

    // Only loadAd is posted to the main thread; building the adapter and looking up its QueryInfo
    // happen on the calling thread.
    MainThreadHandler.post(new Runnable() {
      @Override
      public void run() {
        adapter.loadAd(new AdLoadListener() {});
      }
    });
  }

  @Override
  public void loadRewardedAd(
      Context context, AdUnitConfig config, final AdCallback callback) {
    final RewardAdAdapter adapter =
        new RewardAdAdapter(context, queryInfoHolder.get(config.getAdUnitId()), config,
            this.errorHandler, callback);

    MainThreadHandler.post(new Runnable() {
      @Override
      public void run() {
        adapter.loadAd(new AdLoadListener() {});
      }
    });
  }


}
