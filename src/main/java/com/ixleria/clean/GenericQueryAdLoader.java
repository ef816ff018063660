/*
 * Base class for loaders that wrap a QueryInfo and the config's ad string in an AdInfo, build an
 * AdRequest from it and hand that request to the subclass's executeLoad. Without a QueryInfo, the
 * error handler receives a missing-query-info error and the listener is not called.
 */
package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class GenericQueryAdLoader<T> implements ActivityCallback {
    public T adData;
    public AdErrorHandler errorCallback;
    public AdUnitConfig adConfig;
    public QueryInfo queryInfo;
    public CallbackHolder helper;
    public Context context;

    public GenericQueryAdLoader(Context context, AdUnitConfig adConfig, QueryInfo queryInfo, AdErrorHandler adErrorCallback) {
        this.context = context;
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.errorCallback = adErrorCallback;
    }

    public void loadAd(AdLoadListener callback) {
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, adConfig.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // helper is not assigned in this class. It must be set before a load that has a
            // QueryInfo, or this line throws NullPointerException.
            helper.setCallback(callback);
            executeLoad(adRequest, callback);
        } else {
            errorCallback.handleError(AdErrors.missingQueryInfo(adConfig));
        }
    }

    public abstract void executeLoad(AdRequest request, AdLoadListener callback);
}
