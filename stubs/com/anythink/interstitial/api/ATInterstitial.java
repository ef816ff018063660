// Stand-in for the AnyThink (TopOn) ad SDK, which is not served and not rebuilt: plain, every load reports no fill.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a failed load at once with an empty AdError, where the real SDK requests an ad.
     */
    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(new AdError());
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo();
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return new ArrayList<>();
    }
}
