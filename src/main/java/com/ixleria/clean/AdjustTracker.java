/*
 * Feeds ad lifecycle callbacks into the Adjust SDK. Impression callbacks send the configured event
 * tokens, the foreground callback starts the SDK, and activity pause and resume are forwarded to
 * Adjust, each wrapped in the base controller's runIfReady or runWhenReady. initAdjust builds the
 * config from the shared registry's appToken and registers a listener that routes attribution
 * results through trackAttribution into Analytics. Persisted Preferences flags decide whether
 * initialization and pause or resume calls go ahead.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;

public class AdjustTracker extends ActivityAdController {


    /**
     * Public and mutable: getInstance fills it lazily under the class lock, but a direct
     * assignment from elsewhere skips that lock.
     */
    public static AdjustTracker instance;

    public static synchronized AdjustTracker getInstance() {
        if (null == instance) {
            instance = new AdjustTracker();
        }
        return instance;
    }

    @Override
    public void onFirstImpression(Context context) {
        runIfReady(new Runnable() {
            @Override
            public void run() {
                // A null or empty token means no event is configured, so nothing is sent to
                // Adjust.
                if (!TextUtils.isEmpty(AppContextHolder.registry.eventToken)) {
                    Adjust.trackEvent(new AdjustEvent(AppContextHolder.registry.eventToken));
                }
            }
        });
    }

    @Override
    public void onImpressionThreshold(Context context) {
        runIfReady(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(AppContextHolder.registry.revenueToken)) {
                    Adjust.trackEvent(new AdjustEvent(AppContextHolder.registry.revenueToken));
                }
            }
        });
    }

    @Override
    public void onForeground(final Context context) {
        runIfReady(new Runnable() {
            @Override
            public void run() {
                Analytics.log(StringCrypto.decrypt(""));
                // This foreground hook is the only path in this class that starts the SDK, using
                // the context it was given.
                initAdjust(context);
            }
        });
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause and resume go through runWhenReady, while the impression and foreground hooks use
        // runIfReady.
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                Analytics.log(StringCrypto.decrypt(""));
                pauseAdjust();
            }
        });

    }

    @Override
    public void onActivityResumed(Activity activity) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                Analytics.log(StringCrypto.decrypt(""));
                resumeAdjust();
            }
        });

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public int getRequiredState() {
        return 3;
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public boolean isAvailable() {
        AdConfig config = AppContextHolder.registry;
        // Both a non-null registry and a non-empty appToken are required, because initAdjust
        // passes that token straight into AdjustConfig.
        return null != config
                && !TextUtils.isEmpty(config.appToken);
    }

    public final void initAdjust(Context context) {
        // skip once the first initialization is more than 48 hours old
        boolean initialized = Preferences.getInstance().getBoolean(StringCrypto.decrypt(""), false);
        long lastTimestamp =Preferences.getInstance().getLong(StringCrypto.decrypt(""), 0L);
        // On the first run the flag is false, so init always proceeds. Afterwards, a timestamp 50
        // hours old gives 50 > 48 and returns, while one 10 hours old lets init run again. Each
        // successful run rewrites the timestamp, so repeated foregrounds within the window keep
        // extending it.
        if (initialized && System.currentTimeMillis() - lastTimestamp > 48 * 60 * 60 * 1000L) {
            return;
        }

        try {
            Analytics.log(StringCrypto.decrypt(""));
            String environment = StringCrypto.decrypt("");
            AdjustConfig config = new AdjustConfig(context, AppContextHolder.registry.appToken, environment);
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    trackAttribution(attribution);
                }
            });
            Adjust.onCreate(config);

            // The flag and timestamp are written only after Adjust.onCreate returns without
            // throwing, so a failed init leaves the stored state as it was.
            Preferences.getInstance().putBoolean(StringCrypto.decrypt(""), true);
            Preferences.getInstance().putLong(StringCrypto.decrypt(""), System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resumeAdjust() {
        // The flag is stored before Adjust.onResume is called, so later calls return early even if
        // onResume throws.
        boolean resumed = Preferences.getInstance().getBoolean(StringCrypto.decrypt(""), false);
        if (resumed) {
            return;
        }
        try {
            Analytics.log(StringCrypto.decrypt(""));
            Preferences.getInstance().putBoolean(StringCrypto.decrypt(""), true);
            Adjust.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void pauseAdjust() {
        // Same gate as resumeAdjust but with its own key: the flag is set before Adjust.onPause,
        // so only the first call reaches the SDK.
        boolean paused = Preferences.getInstance().getBoolean(StringCrypto.decrypt(""), false);
        if (paused) {
            return;
        }
        try {
            Analytics.log(StringCrypto.decrypt(""));
            Preferences.getInstance().putBoolean(StringCrypto.decrypt(""), true);
            Adjust.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void trackAttribution(AdjustAttribution attribution) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // A null attribution is recorded as a fixed placeholder instead of its toString text.
            params.put(StringCrypto.decrypt(""), null != attribution ? attribution.toString() : StringCrypto.decrypt(""));
            if (!TextUtils.isEmpty(ReferrerInfo.referrer)) {
                params.put(StringCrypto.decrypt(""), ReferrerInfo.referrer);
            }
            Analytics.track(StringCrypto.decrypt(""), params);
            // There are three outcomes. A null attribution logs one more event with the same
            // params. A tracker name equal to the fixed string logs the referrer plus the
            // attribution. Any other tracker logs the referrer, then starts AnalyticsBridge once
            // and stores ReferrerInfo.channel.
            if (null != attribution) {
                String tracker = attribution.trackerName;
                if (StringCrypto.decrypt("").equals(tracker)) {
                    params = new HashMap<>();
                    // The referrer and the attribution text are both added only when a referrer
                    // exists; otherwise the event is tracked with an empty map.
                    if (!TextUtils.isEmpty(ReferrerInfo.referrer)) {
                        params.put(StringCrypto.decrypt(""), ReferrerInfo.referrer);
                        params.put(StringCrypto.decrypt(""), attribution.toString());
                    }
                    Analytics.track(StringCrypto.decrypt(""), params);
                } else {
                    params = new HashMap<>();
                    if (!TextUtils.isEmpty(ReferrerInfo.referrer)) {
                        params.put(StringCrypto.decrypt(""), ReferrerInfo.referrer);
                    }
                    Analytics.track(StringCrypto.decrypt(""), params);
                    // Once the bridge has started, later attribution changes skip the second init,
                    // the channel write and the final event.
                    if (AnalyticsBridge.started) {
                        return;
                    }
                    AnalyticsBridge.init(AppContextHolder.registry.analyticsKey);
                    Preferences.getInstance().putString(StringCrypto.decrypt(""), ReferrerInfo.channel);
                    Analytics.track(StringCrypto.decrypt(""), params);
                }
            } else {
                Analytics.track(StringCrypto.decrypt(""), params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
