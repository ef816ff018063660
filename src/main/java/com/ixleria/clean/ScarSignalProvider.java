/*
 * Collects a signal for an ad unit by asking the Google Mobile Ads QueryInfo API to generate query
 * info. Results come back through callback wrappers that tie together the pending-task gate, the
 * query info holder and the error callback. The overload without an ad unit reports the request as
 * unsupported instead.
 */
package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class ScarSignalProvider extends BaseSignalCollector implements AdProvider {

    public QueryProvider<QueryInfo> queryInfoHolder;

    public ScarSignalProvider(QueryProvider<QueryInfo> queryInfoHolder) {
        this.queryInfoHolder = queryInfoHolder;
    }

    @Override
    public void collectSignal(Context context, String adUnitId, boolean isInterstitial, PendingTaskGate gate, ErrorCallback store) {
        AdRequest request = new AdRequest.Builder().build();

        // Any request that is not interstitial is treated as rewarded.
        AdFormat format = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;

        QueryCallbackWrapper<QueryInfo> qcb = new QueryCallbackWrapper<>(gate, queryInfoHolder, store);

        AdQueryCallback aqc = new AdQueryCallback(adUnitId, qcb);

        // Generation runs asynchronously, so this method returns at once, and the outcome arrives
        // through the AdQueryCallback.
        QueryInfo.generate(context, format, request, aqc);
    }

    @Override
    public void collectSignal(Context context, boolean isInterstitial, PendingTaskGate gate, ErrorCallback store) {
        String reason = "GMA v1950 - SCAR signal retrieval required a placementId";
        reportUnsupported(reason, gate, store);
    }
}
