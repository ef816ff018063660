/*
 * Contract for gathering ad request signals, either for a single ad unit or in bulk for lists of
 * interstitial and rewarded unit ids, with results reported through callbacks.
 */
package com.ixleria.clean;

import android.content.Context;

public interface AdProvider {

    void collectSignals(Context context, InitCallback callback);

    void collectSignal(Context context, String adUnitId, boolean isInterstitial, PendingTaskGate gate, ErrorCallback store);

    void collectSignal(Context context, boolean isInterstitial, PendingTaskGate gate, ErrorCallback store);

    void collectSignals(Context context, String[] interstitialIds, String[] rewardedIds, InitCallback callback);
}
