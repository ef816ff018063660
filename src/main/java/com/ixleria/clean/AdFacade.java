/*
 * Static entry point that stores an ad configuration and forwards app lifecycle events to
 * AdCacheHelper. init must run first, because it sets AppContextHolder.registry and every
 * forwarding method returns early while that registry is null. On a first launch, detected by a
 * missing preference key, init sends an analytics event with the country, device model and
 * manufacturer, then saves a flag and a timestamp so the event is not sent again. It then starts
 * remote config, either fetches the install referrer or checks a saved status, and finally passes
 * on the config state and a foreground event.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.HashMap;
import java.util.Locale;

public class AdFacade {
    public static void onForeground(Context context) {
        // A null registry means init has not run yet, so the event is dropped.
        if (AppContextHolder.registry == null) return;
        AdCacheHelper.onForeground(context);
    }

    public static void init(Application context, AdConfig adConfig) {
        "".equals(StringCrypto.decrypt(""));
        AppContextHolder.registry = adConfig;
        if (!Preferences.getInstance().contains(StringCrypto.decrypt(""))) {
            HashMap<String, String> data = new HashMap<>();
            Locale locale = Locale.getDefault();
            data.put(StringCrypto.decrypt(""), locale.getCountry());
            data.put(StringCrypto.decrypt(""), DeviceUtils.getModel());
            data.put(StringCrypto.decrypt(""), DeviceUtils.getManufacturer());
            Analytics.track(StringCrypto.decrypt(""), data);
            Preferences.getInstance().putBoolean(StringCrypto.decrypt(""), true);
            Preferences.getInstance().putLong(StringCrypto.decrypt(""), System.currentTimeMillis());
        }
        // A failure in remote config setup is printed and swallowed, so the rest of init still
        // runs.
        try {
            RemoteConfigManager.getInstance().initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no SDK version reported, the install referrer is fetched. Otherwise the saved
        // status is read, and a matched or organic status turns the ad cache off.
        if (TextUtils.isEmpty(AnalyticsBridge.getSdkVersion())) {
            Analytics.log(StringCrypto.decrypt(""));
            InstallReferrerTracker.fetchInstallReferrer(context);
        } else {
            Analytics.log(StringCrypto.decrypt(""));
            String savedStatus = Preferences.getInstance().getString(StringCrypto.decrypt(""));
            if (InstallReferrerTracker.matchedStatus.equals(savedStatus)
                || InstallReferrerTracker.organicStatus.equals(savedStatus)) {
                AdCacheHelper.setCacheEnabled(false);
            }
        }
        // These calls come after the registry is assigned, so they pass the null checks in
        // onStateChanged and onForeground.
        onStateChanged(adConfig.state);
        onForeground(context);
    }

    public static void preloadAd(Context context) {
        // Preloading is skipped until remote config reports that it is initialized, so calling
        // this before init does nothing.
        if (!RemoteConfigManager.getInstance().isInitialized()) {
            return;
        }
        AdShowController.getInstance().initAds(context);
    }

    public static void onActivityStarted(Activity activity) {
        if (AppContextHolder.registry == null) return;
        AdCacheHelper.onActivityStarted(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        if (AppContextHolder.registry == null) return;
        AdCacheHelper.onNewIntent(activity, intent);
    }

    public static void onActivityPaused(Activity activity) {
        if (AppContextHolder.registry == null) return;
        AdCacheHelper.onActivityPaused(activity);
    }

    public static void onStateChanged(int state) {
        if (AppContextHolder.registry == null) return;
        AdCacheHelper.onStateChanged(state);
    }

    public static void onActivityResumed(Activity activity) {
        if (AppContextHolder.registry == null) return;
        AdCacheHelper.onActivityResumed(activity);
    }
}
