package com.ixleria.clean;

import android.content.Context;

/**
 * Settings of the ad SDK, built by AnalyticsBootstrap.initSdk and kept by AdSdkManager.init in
 * AppContextHolder.appInfo.
 */
public class AdSdkConfig {
    public boolean enabled;
    public String appId;
    public String appKey;
    public String adUnitId;
    public String nativePlacementId;
    public String rewardVideoPlacementId;
    public AppConfig settings;
    public Context context;
}
