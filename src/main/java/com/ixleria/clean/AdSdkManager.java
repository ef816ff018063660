package com.ixleria.clean;

import android.app.Activity;
import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.Utils;

/**
 * Starts the ad SDK and drives the interstitial, native and reward video managers.
 */
public class AdSdkManager {

    public static void init(Application application, AdSdkConfig config, boolean manual) {
        config.context = application;
        AppContextHolder.appInfo = config;
        ATSDK.init(application, config.appId, config.appKey);
    }

    public static boolean isSdkReady() {
        return AdInterstitialManager.getInstance().isAdReady()
                || NativeAdManager.getInstance().isAdReady()
                || RewardVideoManager.getInstance().isAdReady();
    }

    /** Shows the first manager's ad that is ready. */
    public static boolean showInterstitial(Activity activity, Runnable onClose) {
        String scene = activity == null ? "" : activity.getClass().getSimpleName();
        if (AdInterstitialManager.getInstance().isAdReady()) {
            return AdInterstitialManager.getInstance().showInterstitial(activity, scene, onClose);
        }
        if (NativeAdManager.getInstance().isAdReady()) {
            return NativeAdManager.getInstance().showInterstitial(activity, scene, onClose);
        }
        return RewardVideoManager.getInstance().showInterstitial(activity, scene, onClose);
    }

    /** Loads the ads of all three managers; called when no ad is ready. */
    public static void loadAds(Activity activity, Utils.Consumer<Boolean> callback) {
        AdInterstitialManager.getInstance().loadAd(activity, callback);
        NativeAdManager.getInstance().loadAd(callback);
        RewardVideoManager.getInstance().loadAd(activity, callback);
    }
}
