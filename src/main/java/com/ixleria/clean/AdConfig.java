package com.ixleria.clean;

import android.app.Application;

/**
 * Settings of the attribution and event layer, built by AnalyticsBootstrap.initCore and kept in
 * AppContextHolder.registry.
 */
public class AdConfig {
    public static long millisPerHour = 60 * 60 * 1000L;

    public Application application;
    /** AdjustTracker runs only in state 3. */
    public int state;
    public String appToken;
    public String eventToken;
    public String revenueToken;
    public String analyticsKey;
    public CoreCallback callback;
    /** Impressions in the first hour that trigger the revenue event; nothing sets it. */
    public int impressionThreshold;

    /** The registered config. */
    public static AdConfig getInstance() {
        return AppContextHolder.registry;
    }

    public int getImpressionThreshold() {
        return impressionThreshold;
    }
}
