package com.ixleria.clean;

import android.content.Context;

/**
 * Starts the ad loads once remote config is ready and keeps the time of the last closed ad.
 */
public class AdShowController {
    private static AdShowController instance;

    public long lastInterstitialTime;

    public static synchronized AdShowController getInstance() {
        if (instance == null) {
            instance = new AdShowController();
        }
        return instance;
    }

    public void initAds(Context context) {
        AdSdkManager.loadAds(null, null);
    }

    public void setLastInterstitialTime(long time) {
        lastInterstitialTime = time;
    }
}
