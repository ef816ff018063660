package com.ixleria.clean;

import android.content.Context;

/**
 * Settings of the ad SDK, built by AnalyticsBootstrap.initSdk and kept by AdSdkManager.init in
 * AppContextHolder.appInfo.
 */
public class AdSdkConfig {
    public boolean enabled;
    /** The ad SDK's app id. */
    public String message;
    /** The ad SDK's app key. */
    public String packageName;
    public String adUnitId;
    public String nativePlacementId;
    public String rewardVideoPlacementId;
    public AppConfig settings;
    public Context context;
}
