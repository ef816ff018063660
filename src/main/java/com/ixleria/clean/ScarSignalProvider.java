package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class ScarSignalProvider extends BaseSignalCollector implements AdProvider {

    public QueryProvider<QueryInfo> callback;

    public ScarSignalProvider(QueryProvider<QueryInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void loadAd(Context context, String appId, boolean isSplash, PendingTaskGate env, ErrorCallback callback) {
        AdRequest request = new AdRequest.Builder().build();

        // Splash requests generate interstitial query info. All others generate rewarded.
        AdFormat format = isSplash ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;

        // this.callback is the query provider field. The bare callback is the error callback
        // parameter that shadows it.
        QueryCallbackWrapper<QueryInfo> qcb = new QueryCallbackWrapper<>(env, this.callback, callback);

        AdQueryCallback aqc = new AdQueryCallback(appId, qcb);

        QueryInfo.generate(context, format, request, aqc);
    }

    @Override
    public void loadSplash(Context context, boolean isSplash, PendingTaskGate env, ErrorCallback callback) {
        // This path never generates signals. It always reports the request as unsupported.
        String reason = "GMA v1950 - SCAR signal retrieval required a placementId";
        reportUnsupported(reason, env, callback);
    }
}
