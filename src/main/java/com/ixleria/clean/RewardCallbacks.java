package com.ixleria.clean;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Receives a {@link RewardAdAdapter}'s load (keeps the ad in the adapter and tells the registered
 * callback) and is the listener the rewarded ad is shown with.
 */
public class RewardCallbacks extends CallbackHolder implements OnUserEarnedRewardListener {
    public AdCallback adCallback;
    public RewardAdAdapter adapter;

    public RewardCallbacks(AdCallback adCallback, RewardAdAdapter adapter) {
        this.adCallback = adCallback;
        this.adapter = adapter;
    }

    public AdLoadCallback<RewardedAd> getCallback() {
        return new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                adapter.adData = ad;
                callback.onSuccess(adapter);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFail(new AdLoadError("load error:" + error.getMessage()));
            }
        };
    }

    public OnUserEarnedRewardListener getListener() {
        return this;
    }
}
