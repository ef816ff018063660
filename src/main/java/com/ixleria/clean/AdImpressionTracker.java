/*
 * Base for interstitial ad wrappers: subclasses implement showing and readiness, and the shared
 * code handles what happens after an ad. When an ad closes, onAdClosed runs pendingRunnable,
 * stamps the close time on AdShowController and posts an AdShownEvent. recordAdImpression first
 * logs revenue to Firebase through logAdRevenue. It then uses Preferences flags and counters to
 * fire a first-impression report, a threshold report within the first hour after the stored
 * install time, and a later report that carries a count. isScreenLockedAndOff is a static check
 * that combines PowerManager interactivity with the ScreenUtils lock state.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.anythink.core.api.ATAdInfo;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public abstract class AdImpressionTracker {

    /**
     * Callers set this before showing an ad. onAdClosed runs it when it is non-null but never
     * clears it, so it runs again on a later close unless it is replaced.
     */
    public Runnable pendingRunnable = null;

    public abstract boolean showInterstitial(Activity activity, String placement, Runnable closeRunnable);

    public abstract boolean isReady2();

    /**
     * 檢查螢幕是否處於鎖定且關閉狀態。
     */
    public static boolean isScreenLockedAndOff() {
        boolean screenOn = false;
        try {
            // A null service or a failed cast throws here and falls through to the catch below.
            PowerManager pm = (PowerManager) AppContextHolder.getApplication().getSystemService(StringCrypto.decrypt(""));
            // isInteractive exists from API 20 (KITKAT_WATCH), so older devices use the older
            // isScreenOn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                screenOn = pm.isInteractive();
            } else {
                screenOn = pm.isScreenOn();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the screen is treated as on, so the method returns false.
            screenOn = true;
        }
        // Both conditions must hold: a screen that is locked but lit gives false, and so does one
        // that is dark but unlocked.
        return ScreenUtils.isScreenLock() && !screenOn;
    }

    public void onAdClosed() {
        if (pendingRunnable != null) {
            pendingRunnable.run();
        }
        // The close time is recorded after the pending runnable and whether or not one was set.
        AdShowController.getInstance().setLastInterstitialTime(System.currentTimeMillis());
        try {
            // Posting failures are swallowed, so closing an ad never throws to the caller.
            AdManager.getDefault().post(new AdShownEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordAdImpression(ATAdInfo adInfo) {
        logAdRevenue(adInfo);
        
        Preferences pref = Preferences.getInstance();
        // The flag is written before the report is sent, so this branch runs once per stored
        // preferences even if the report or event fails.
        if (!pref.getBoolean(StringCrypto.decrypt(""))) {
            pref.putBoolean(StringCrypto.decrypt(""), true);
            AdCacheHelper.reportFirst(AppContextHolder.getAppContext());
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
        }

        long installTime = pref.getLong(StringCrypto.decrypt(""), 0L);
        // If no install time is stored, the default of 0 makes the difference far larger than an
        // hour, and the later-period branch is taken.
        if (System.currentTimeMillis() - installTime < AdConfig.millisPerHour) {
            int hourFirstCount = pref.getInt(StringCrypto.decrypt(""), 0) + 1;
            pref.putInt(StringCrypto.decrypt(""), hourFirstCount);
            // Only the impression whose count equals the threshold reports. For example, with a
            // threshold of 3, calls one and two return early, the third reports and falls through
            // to set the final flag, and the fourth (count 4) returns again.
            if (hourFirstCount == AdConfig.getInstance().getImpressionThreshold()) {
                AdCacheHelper.reportThreshold(AppContextHolder.getAppContext());
                HashMap<String, String> params = new HashMap<>();
                params.put(StringCrypto.decrypt(""), hourFirstCount + "");
                if (AppContextHolder.getConfig() != null) {
                    AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), params);
                }
            } else {
                return;
            }
        } else {
            // Once the flag read here is true, every call in the later period returns before
            // reporting.
            if (pref.getBoolean(StringCrypto.decrypt(""), false)) {
                return;
            }
            // The count is only read here; this branch never increments it.
            int day1Count = pref.getInt(StringCrypto.decrypt(""), 0);
            HashMap<String, String> params = new HashMap<>();
            params.put(StringCrypto.decrypt(""), day1Count + "");
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), params);
            }
        }
        // This is reached only after a threshold report or a later-period report, because the
        // other paths return early.
        pref.putBoolean(StringCrypto.decrypt(""), true);
    }

    /**
     * 廣告收益歸因事件上報
     */
    public static void logAdRevenue(ATAdInfo atAdInfo) {
        // Null info ends the call silently, with nothing logged.
        if (atAdInfo == null) {
            return;
        }
        try {
            // 1. 取得 TopOn 提供的廣告收益資訊
            double revenue = atAdInfo.getPublisherRevenue();
            String currency = atAdInfo.getCurrency();
            
            // 2. 確定廣告來源 (Ad Source) 名稱
            int networkFirmId = atAdInfo.getNetworkFirmId();
            String adSource = StringCrypto.decrypt("");
            // Maps the TopOn network firm id to a source name; ids not listed keep the default
            // assigned just above.
            switch (networkFirmId) {
                case 1: adSource = StringCrypto.decrypt(""); break;
                case 2: adSource = StringCrypto.decrypt(""); break;
                case 3: adSource = StringCrypto.decrypt(""); break;
                case 5: adSource = StringCrypto.decrypt(""); break;
                case 6: adSource = StringCrypto.decrypt(""); break;
                case 50: adSource = StringCrypto.decrypt(""); break;
                case 66: adSource = StringCrypto.decrypt(""); break;
                case 11: adSource = StringCrypto.decrypt(""); break;
                case 12: adSource = StringCrypto.decrypt(""); break;
                case 13: adSource = StringCrypto.decrypt(""); break;
                default: break;
            }

            // 3. 上傳收益指標到 Firebase
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.getAppContext());
            Bundle params = new Bundle();
            // The first pair uses a constant key and value; the pairs after it carry source,
            // format, placement id, revenue and currency.
            params.putString(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
            params.putString(StringCrypto.decrypt(""), adSource);
            params.putString(StringCrypto.decrypt(""), atAdInfo.getTopOnAdFormat());
            params.putString(StringCrypto.decrypt(""), atAdInfo.getNetworkPlacementId());
            
            params.putDouble(StringCrypto.decrypt(""), revenue);
            params.putString(StringCrypto.decrypt(""), currency);
            
            firebaseAnalytics.logEvent(StringCrypto.decrypt(""), params);
            
        } catch (Exception e) {
            // Any SDK or Firebase exception is printed and dropped, so revenue logging never
            // breaks impression handling.
            e.printStackTrace();
        }
    }
}
