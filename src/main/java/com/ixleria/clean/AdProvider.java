package com.ixleria.clean;

import android.content.Context;

public interface AdProvider {

    void init(Context context, InitCallback callback);

    void loadAd(Context context, String adUnitId, boolean isInterstitial, PendingTaskGate gate, ErrorCallback store);

    void loadSplash(Context context, boolean isInterstitial, PendingTaskGate gate, ErrorCallback store);

    void loadAll(Context context, String[] interstitialIds, String[] rewardedIds, InitCallback callback);
}
