/*
 * Rewarded-ad loader built on GenericQueryAdLoader: executeLoad starts a load for the configured
 * unit, and onActivity shows the ad or reports an error.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardAdAdapter extends GenericQueryAdLoader<RewardedAd> {
    public RewardAdAdapter(Context context, QueryInfo query, AdUnitConfig adConfig, AdErrorHandler errorCallback, AdCallback callback) {
        super(context, adConfig, query, errorCallback);
        // Both overrides cast helper back to RewardCallbacks, so helper must keep that type.
        helper = new RewardCallbacks(callback, this);
    }
    @Override
    public void onActivity(Activity activity) {
        // When adData is null, the error handler receives a not-loaded error built from adConfig
        // instead of an ad being shown.
        if (adData != null) {
            adData.show(activity, ((RewardCallbacks) helper).getListener());
        } else {
            errorCallback.handleError(AdErrors.notLoadedError(adConfig));
        }
    }
    @Override
    public void executeLoad(AdRequest request, AdLoadListener loadCallback) {
        // The ad unit id is taken from adConfig, and load results go to the callback held by
        // RewardCallbacks.
        RewardedAd.load(context, adConfig.getAdUnitId(), request, ((RewardCallbacks) helper).getCallback());
    }
}
