/*
 * Manages one shared interstitial ad from the ATInterstitial SDK: it loads the ad, shows it on
 * request and reports events along the way. The first loadAd call creates the ad and its listener.
 * Later calls point the existing ad at the current activity through reflection and load again. The
 * listener sets adLoaded and passes the load result to the stored loadCallback, and each close
 * schedules a fresh load one second later. showInterstitial checks the activity, the screen state
 * and readiness before showing, and clears adLoaded so that isReady2 stays false until the next
 * load succeeds.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class AdInterstitialManager extends AdImpressionTracker {
    /**
     * Singleton slot filled lazily by getInstance; being public, it can also be read or replaced
     * directly.
     */
    public static AdInterstitialManager instance;
    public static final String logTag = StringCrypto.decrypt("");

    /**
     * Set true by the load listener and false when an ad is shown; isReady2 returns it without
     * asking the SDK.
     */
    public boolean adLoaded = false;
    /**
     * Records whether the activity given to the most recent loadAd call was usable; read through
     * isActivityValid.
     */
    public boolean activityValid = false;
    public ATInterstitial interstitialAd;
    /**
     * Filled from the app info's adUnitId by the first loadAd that finds it empty; loadAd does not
     * change it again once it is set.
     */
    public String placementId = "";
    /**
     * Overwritten on every loadAd call, so only the latest caller hears the result; the automatic
     * reload after a close passes null, which drops any earlier callback.
     */
    public Utils.Consumer<Boolean> loadCallback = null;

    /**
     * Synchronized so that concurrent first calls create only one manager.
     */
    public static synchronized AdInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdInterstitialManager();
        }
        return instance;
    }



    /**
     * Asks the SDK itself, unlike isReady2, which only reports the adLoaded flag.
     */
    public boolean isAdReady() {
        return interstitialAd != null && interstitialAd.isAdReady();
    }

    /**
     * A null activity falls back to the top activity. With no placement id available the method
     * returns before loading, leaving the new callback stored but never called.
     */
    public void loadAd(Activity activity, Utils.Consumer<Boolean> callback) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }

        // A missing, finishing or destroyed activity is only logged here; loading still goes ahead
        // below, using an application-level context.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activityValid = false;
            Analytics.log(StringCrypto.decrypt(""));
        } else {
            HashMap<String, String> logParams = new HashMap<>();
            String classSimpleName = activity.getClass().getSimpleName();
            // Splash pages report a prefix plus their own page name instead of the class name.
            if (activity instanceof BaseSplashActivity) {
                classSimpleName = StringCrypto.decrypt("") + ((BaseSplashActivity) activity).getPageName();
            }
            logParams.put(StringCrypto.decrypt(""), classSimpleName);
            activityValid = true;
            Analytics.track(StringCrypto.decrypt(""), logParams);
        }

        loadCallback = callback;

        // First successful call only: creates the ad object and attaches the one listener it keeps
        // for the manager's lifetime.
        if (interstitialAd == null) {
            if (TextUtils.isEmpty(placementId) && AppContextHolder.getAppInfo() != null) {
                placementId = AppContextHolder.getAppInfo().adUnitId;
            }

            if (TextUtils.isEmpty(placementId)) {
                return;
            }

            // Uses the activity as the SDK context when it is usable; otherwise the app context,
            // or the Application if that is null.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                interstitialAd = new ATInterstitial(activity, placementId);
            } else {
                interstitialAd = new ATInterstitial(
                        AppContextHolder.getAppContext() != null ?
                                AppContextHolder.getAppContext() : AppContextHolder.getApplication(),
                        placementId
                );
            }

            interstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    AdLoadStats.refreshDailyA();
                    adLoaded = true;
                    // loadCallback is read when the event fires, so whichever callback was stored
                    // last receives the result.
                    if (loadCallback != null) {
                        loadCallback.accept(true);
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    // A failure leaves adLoaded as it was, and nothing here schedules a retry.
                    if (loadCallback != null) {
                        loadCallback.accept(false);
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    if(AppContextHolder.getConfig() != null) {
                        AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                    }
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    if(AppContextHolder.getConfig() != null) {
                        AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                    }

                    if(AppContextHolder.getConfig() != null) {
                        AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                    }
                    // Hands the shown ad's info to the inherited impression tracker.
                    recordAdImpression(atAdInfo);
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    // The inherited close handling runs before the reload is scheduled.
                    AdInterstitialManager.this.onAdClosed();
                    try {
                        // Preload the next ad a moment after this one is closed
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Uses whatever activity is on top after the delay and passes no
                                // callback, so this reload clears loadCallback.
                                loadAd(ActivityUtils.getTopActivity(), null);
                            }
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                }
            });
        } else {
            try {
                // Point the existing ad at the current activity
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // The reflected field name is encrypted; the activity is wrapped in a
                    // WeakReference, which does not keep it from being collected, and any
                    // reflection failure is only printed before the load continues.
                    ReflectUtils.reflect(interstitialAd).field(StringCrypto.decrypt(""), new WeakReference<>(activity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clears any close action left over from an earlier show before the new load starts.
        this.pendingRunnable = null;
        // Both branches reach this point, so every call that has a placement id starts a load,
        // even when an ad is already cached.
        interstitialAd.load();
    }

    public boolean isActivityValid() {
        return activityValid;
    }

    /**
     * Tells the SDK that the placement's scenario was entered, with a null scenario id; skipped
     * until both an ad object and a placement id exist.
     */
    public void entryScenario() {
        if (interstitialAd != null && !TextUtils.isEmpty(placementId)) {
            ATInterstitial.entryAdScenario(placementId, null);
        }
    }

    @Override
    public boolean showInterstitial(Activity activity, String triggerLocation, Runnable onClosed) {
        HashMap<String, String> triggerParams = new HashMap<>();
        triggerParams.put(StringCrypto.decrypt(""), triggerLocation);
        if(AppContextHolder.getConfig() != null) {
            AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), triggerParams);
        }

        if (activity == null) {
            if(AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            return false;
        }

        if (AdImpressionTracker.isScreenLockedAndOff()) {
            if(AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            return false;
        }

        entryScenario();

        if (isAdReady()) {
            if(AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            // Cleared before the show so that isReady2 reports false until the reload after the
            // close succeeds.
            adLoaded = false;

            if (interstitialAd != null) {
                // Stored for the inherited close handling to run after this ad is dismissed.
                this.pendingRunnable = onClosed;

                // Stays 0 when the SDK has no top ad info.
                int networkId = 0;
                if (interstitialAd.checkAdStatus() != null &&
                    interstitialAd.checkAdStatus().getATTopAdInfo() != null) {
                    networkId = interstitialAd.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
                }
                HashMap<String, String> adShowParams = new HashMap<>();
                adShowParams.put(StringCrypto.decrypt(""), String.valueOf(networkId));
                if(AppContextHolder.getConfig() != null) {
                    AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), adShowParams);
                }
                interstitialAd.show(activity);
            }
            // The time of this show is saved in preferences under an encrypted key.
            Preferences.getInstance().putLong(StringCrypto.decrypt(""), System.currentTimeMillis());

            return true;
        } else {
            if(AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            return false;
        }
    }

    @Override
    public boolean isReady2() {
        return adLoaded;
    }

    /**
     * Returns 0 when there is no ready ad or no top ad info; otherwise returns the top ad's eCPM
     * as the SDK reports it.
     */
    public double getEcpm() {
        if (interstitialAd == null || !interstitialAd.isAdReady() ||
            interstitialAd.checkAdStatus() == null ||
            interstitialAd.checkAdStatus().getATTopAdInfo() == null) {
            return 0;
        }
        return interstitialAd.checkAdStatus().getATTopAdInfo().getEcpm();
    }

    /**
     * True when any valid cached ad has network firm id 47 or an id above 1000; for example, 47
     * and 1001 match but 1000 does not. False when there is no ad or the cache is empty.
     */
    public boolean hasHighValueCache() {
        if (interstitialAd == null) {
            return false;
        }
        List<ATAdInfo> adInfos = interstitialAd.checkValidAdCaches();
        if (adInfos != null && !adInfos.isEmpty()) {
            for (ATAdInfo info : adInfos) {
                if (info != null && (info.getNetworkFirmId() == 47 || info.getNetworkFirmId() > 1000)) {
                    return true;
                }
            }
        }
        return false;
    }
}
