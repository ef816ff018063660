/*
 * Starts the analytics, crash-reporting and ad SDKs for an Android app, and sends their events to
 * Firebase Analytics, Flurry and the Facebook app-events logger. initInternal checks its inputs,
 * stores the settings and registers AnalyticsBridge behind a ready flag. In the main process only,
 * it then runs initAll on a background thread. initAll sets up Firebase, Flurry, notification
 * classes, AdSdkManager (unless sound is set) and AdFacade, then schedules an ad preload. The
 * sound flag decides where initSdk runs: on the calling thread with manual=true, or on the
 * background thread with manual=false. The static facebookLogger is shared by both logging
 * methods.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsBootstrap {

    public static final String KEY_ACTIVITY = StringCrypto.decrypt("");
    public static final String KEY_EVENT = StringCrypto.decrypt("");
    public static final String KEY_META = StringCrypto.decrypt("");
    public static final String KEY_USER = StringCrypto.decrypt("");
    public static final String KEY_SESSION = StringCrypto.decrypt("");
    public static final String KEY_VERSION = StringCrypto.decrypt("");
    public static final String KEY_APP = StringCrypto.decrypt("");
    public static final String KEY_CHANNEL = StringCrypto.decrypt("");
    public static final String KEY_REGION = StringCrypto.decrypt("");
    public static final String KEY_PACKAGE = StringCrypto.decrypt("");

    /**
     * Created on the first event logged after FacebookSdk reports initialized, using that event's
     * context, then reused for every later event.
     */
    public static AppEventsLogger facebookLogger = null;

    /**
     * Passes a null runnable, so no completion callback runs after background initialization.
     */
    public static void init(Application application, NotificationConfig notificationConfig) {
        initInternal(application, notificationConfig, null);
    }

    /**
     * Looks up this pid among the running processes and compares that process's name with the
     * package name. It returns false when the manager or process list is null, or when the pid is
     * not found and the name stays "". It also returns false on any exception, such as a failed
     * cast. A secondary process named like "package:worker" also yields false.
     */
    public static boolean isMainProcess(@NonNull Context context) {
        try {
            int pid = Process.myPid();
            String processName = "";
            ActivityManager manager = (ActivityManager) context.getSystemService(StringCrypto.decrypt(""));
            if (manager == null) {
                return false;
            }
            // Checked before iterating because the process list can be null.
            if (manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (process.pid == pid) {
                        processName = process.processName;
                        break;
                    }
                }
                return processName.equals(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Installs the HandlerFix callback only when HandlerFix reports it is needed; no other
     * initialization step is involved.
     */
    public static void startIfEnabled() {
        if (HandlerFix.needsHandlerFix()) {
            HandlerFix.installSafeCallback();
        }
    }

    /**
     * Builds the AdConfig for AdFacade and is reached from initAll on the background thread. The
     * state is 3 when vibrate is set, otherwise 2. Each token is assigned only when its two
     * decrypted values differ. The analytics key comes from the app's manifest meta-data.
     */
    public static void initCore(final Application application, NotificationConfig notificationConfig) {
        AdConfig adConfig = new AdConfig();
        adConfig.application = application;
        adConfig.state = (notificationConfig.vibrate) ? 3 : 2;
        if (!StringCrypto.decrypt("").equals(StringCrypto.decrypt(""))) {
            adConfig.appToken = StringCrypto.decrypt("");
        }
        if (!StringCrypto.decrypt("").equals(StringCrypto.decrypt(""))) {
            adConfig.eventToken = StringCrypto.decrypt("");
        }
        if (!StringCrypto.decrypt("").equals(StringCrypto.decrypt(""))) {
            adConfig.revenueToken = StringCrypto.decrypt("");
        }
        adConfig.analyticsKey = MetaDataUtils.getMetaDataInApp(StringCrypto.decrypt(""));
        // Routes ad-layer events into the same logging sinks as everything else, and routes its
        // errors to Crashlytics.
        adConfig.callback = new CoreCallback() {
            @Override
            public void onEventWithParams(String event, Map<String, String> values) {
                logEventWithParams(application, event, values);
            }

            @Override
            public void onError(Throwable e) {
                // Catching here keeps a failure inside Crashlytics from propagating back into the
                // ad SDK's error path.
                try {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onEvent(String event) {
                logEvent(application, event);
            }
        };
        AdFacade.init(application, adConfig);
    }

    /**
     * Returns false without showing anything when app info is unset or the SDK is not ready;
     * otherwise returns AdSdkManager's own result.
     */
    public static boolean showInterstitial(final Activity activity, final Runnable runnable) {
        if (AppContextHolder.getAppInfo() == null) {
            return false;
        }
        if (isAdReady()) {
            return AdSdkManager.showInterstitial(activity, runnable);
        }
        return false;
    }

    public static void initInternal(final Application application, final NotificationConfig notificationConfig, final Runnable runnable) {
        WebViewProcessHelper.setWebViewDataDirectorySuffix(application);
        // A null application or config aborts startup with a RuntimeException.
        if (application == null || notificationConfig == null) {
            throw new RuntimeException(StringCrypto.decrypt(""));
        }
        // Utils.init must come before the blankj helpers used later, MetaDataUtils in initCore and
        // ThreadUtils in initAll.
        Utils.init(application);
        AppContextHolder.settings = notificationConfig;

        // Events reported while the bridge is still being registered are dropped.
        final boolean[] ready = new boolean[1];
        /**
         *  初始化应用程序服务
         */
        AnalyticsBridge.initWithConfig(application, notificationConfig, new AnalyticsBridge.EventCallback() {
            @Override
            public void onEventWithParams(Context context, String event, Map<String, String> params) {
                if (ready[0]) {
                    logEventWithParams(context, event, params);
                }
            }

            @Override
            public void onEvent(Context context, String event) {
                if (ready[0]) {
                    logEvent(context, event);
                }
            }
        });
        // Set only after registration returns. The one-element array lets the anonymous callback,
        // which can capture only effectively final locals, see this later write.
        ready[0] = true;
        // Non-main processes stop here: the bridge is registered, but no SDK is initialized and
        // the runnable never runs.
        if (!isMainProcess(application)) {
            return;
        }
        // Heavy SDK setup runs at background priority. The runnable runs only if initWithConfig
        // finishes without throwing, and any exception is printed and swallowed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    initWithConfig(application, notificationConfig);
                    if (runnable != null)
                        runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // With sound set, the ad SDK starts now on the calling thread, alongside the background
        // thread. initAll skips initSdk in that case, so it runs once either way.
        if (notificationConfig.sound) {
            initSdk(application, notificationConfig, true);
        }
    }

    /**
     * Logging and uncaught-exception capture are off, background sessions count in metrics, and
     * all performance metrics are collected.
     */
    public static void initFlurry(Context context) {
        new FlurryAgent.Builder().withLogEnabled(false)
                .withCaptureUncaughtExceptions(false)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(2)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(context, StringCrypto.decrypt(""));
    }

    public static void initWithConfig(final Application application, NotificationConfig notificationConfig) {
        initAll(application, notificationConfig);
    }

    public static void onActivityResumed(Activity activity) {
        AdFacade.onActivityResumed(activity);
    }

    public static void onActivityPaused(Activity activity) {
        AdFacade.onActivityPaused(activity);
    }

    /**
     * Firebase is initialized first, so the Crashlytics and Analytics calls made by later
     * callbacks find a configured app.
     */
    public static void initAll(final Application application, NotificationConfig notificationConfig) {
        FirebaseApp.initializeApp(application);
        initFlurry(application);
        registerConfig(notificationConfig);
        if (!notificationConfig.sound) {
            initSdk(application, notificationConfig, false);
        }
        initCore(application, notificationConfig);
        // The preload is posted to the UI thread 10000 ms, or 10 seconds, after setup, not run on
        // the background thread.
        ThreadUtils.runOnUiThreadDelayed(() -> AdFacade.preloadAd(application), 10000);
    }

    public static void onActivityStarted(Activity activity) {
        AdFacade.onActivityStarted(activity);
    }

    /**
     * Both ad-display helpers use this gate: it needs app info to be present and AdSdkManager to
     * report ready.
     */
    public static boolean isAdReady() {
        if (AppContextHolder.getAppInfo() == null) {
            return false;
        }
        return AdSdkManager.isSdkReady();
    }

    /**
     * Copies NotificationConfig fields into an AdSdkConfig, for example ticker into appId and
     * title into adUnitId. It routes the SDK's events to the log methods. manual is true only for
     * the synchronous call from initInternal.
     */
    public static void initSdk(final Application application, NotificationConfig notificationConfig, boolean manual) {
        AdSdkConfig sdkConfig = new AdSdkConfig();
        sdkConfig.enabled = notificationConfig.autoCancel;
        sdkConfig.appId = notificationConfig.ticker;
        sdkConfig.appKey = notificationConfig.channelId;
        sdkConfig.adUnitId = notificationConfig.title;
        sdkConfig.nativePlacementId = notificationConfig.content;
        sdkConfig.rewardVideoPlacementId = notificationConfig.action;
        sdkConfig.settings = new AppConfig() {
            @Override
            public void onEventWithParams(String event, Map<String, String> values) {
                logEventWithParams(application, event, values);
            }

            @Override
            public void onEvent(String event) {
                logEvent(application, event);
            }
        };
        AdSdkManager.init(application, sdkConfig, manual);
    }

    @SuppressLint("MissingPermission")
    public static void logEventWithParams(Context context, String event, Map<String, String> values) {
        try {
            if (values == null) {
                logEvent(context, event);
            } else {
                Bundle params = new Bundle();
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    params.putString(entry.getKey(), entry.getValue());
                }
                FirebaseAnalytics.getInstance(context).logEvent(event, params);

                FlurryAgent.logEvent(event, values);

                Gson gson = new Gson();
                String data = gson.toJson(values);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Events logged before the Facebook SDK finishes initializing go only to Firebase
                // and Flurry.
                if (FacebookSdk.isInitialized()) {
                    if (facebookLogger == null) {
                        facebookLogger = AppEventsLogger.newLogger(context);
                    }
                    facebookLogger.logEvent(event, params);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an ad load through AdSdkManager, passing null as the second argument.
     */
    public static void showSplash(final Activity activity) {
        AdSdkManager.loadAds(activity, null);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        AdFacade.onNewIntent(activity, intent);
    }

    @SuppressLint("MissingPermission")
    public static void logEvent(Context context, String event) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, null);
            FlurryAgent.logEvent(event);
            if (FacebookSdk.isInitialized()) {
                if (facebookLogger == null) {
                    facebookLogger = AppEventsLogger.newLogger(context);
                }
                facebookLogger.logEvent(event);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from initAll before the ad SDKs are set up.
     */
    public static void registerConfig(NotificationConfig notificationConfig) {
        AnalyticsBridge.registerNotificationClasses(notificationConfig);
    }

}
