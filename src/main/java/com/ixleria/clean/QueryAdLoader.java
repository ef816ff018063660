/*
 * Builds a Google Mobile Ads AdRequest from a prepared QueryInfo and the placement's ad unit id,
 * then hands it to the subclass's requestAd. Without a QueryInfo, no request is made; the error
 * handler instead receives a missing-query-info error for the placement.
 */
package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class QueryAdLoader implements ActivityCallback {

    public Context context;
    public AdUnitConfig placement;
    public QueryInfo queryInfo;
    public AdErrorHandler errorHandler;

    public QueryAdLoader(Context context, AdUnitConfig placement,
                  QueryInfo queryInfo, AdErrorHandler errorHandler) {
        this.context = context;
        this.placement = placement;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    public void loadAd(AdLoadListener callback) {
        if (queryInfo != null) {
            AdRequest adRequest =
                    new AdRequest.Builder().setAdInfo(new AdInfo(queryInfo, placement.getAdUnitId())).build();
            requestAd(callback, adRequest);
        } else {
            // On this path the listener passed to loadAd is never called; only errorHandler learns
            // of the failure.
            errorHandler.handleError(AdErrors.missingQueryInfo(placement));
        }
    }

    public abstract void requestAd(AdLoadListener callback, AdRequest request);
}
