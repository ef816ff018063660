/*
 * Keeps one rewarded-video ad for the app's placement and shows it on request, logging analytics
 * events along the way. loadAd must run first: it creates the ATRewardVideoAd and its single
 * listener on first use, then starts a load whose result goes to the latest consumer passed in.
 * showInterstitial shows a ready ad and stores the caller's runnable in pendingRunnable. Closing
 * the ad calls onAdClosed and schedules a fresh load. The rewarded flag, which isReady2 reports,
 * is cleared before each show and set when playback starts.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class RewardVideoManager extends AdImpressionTracker {
    public ATRewardVideoAd rewardVideoAd;
    /**
     * Filled from the app info at construction, or later in loadAd if that info was missing at
     * first; stays empty otherwise.
     */
    public String placementId = "";
    public static RewardVideoManager instance;
    public boolean rewarded = false;
    /**
     * Records whether the last loadAd call found a live activity; isActivityReady returns it.
     */
    public boolean hasActivity = false;
    public Utils.Consumer<Boolean> loadCallback = null;

    public RewardVideoManager() {
        if (AppContextHolder.getAppInfo() != null) {
            placementId = AppContextHolder.getAppInfo().rewardVideoPlacementId;
        }
    }
    
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RewardVideoManager getInstance() {
        if (instance == null) {
            instance = new RewardVideoManager();
        }

        return instance;
    }

    public boolean isAdReady() {
        return rewardVideoAd != null && rewardVideoAd.isAdReady();
    }

    /**
     * A null activity falls back to the top activity; a finishing or destroyed one is logged and
     * treated as absent.
     */
    public void loadAd(Activity activity, Utils.Consumer<Boolean> loadCb) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            hasActivity = false;
            Analytics.log(StringCrypto.decrypt(""));
        } else {
            HashMap<String,String> pmap = new HashMap<>();
            String className = activity.getClass().getSimpleName();
            if (activity instanceof BaseSplashActivity) {
                className = ((BaseSplashActivity) activity).getPageName();
            }
            pmap.put(StringCrypto.decrypt(""), className);
            hasActivity = true;
            Analytics.track(StringCrypto.decrypt(""), pmap);
        }
        // The consumer is stored before the placement check, so with no placement id the method
        // returns without ever calling it.
        loadCallback = loadCb;
        if (rewardVideoAd == null) {
            if (TextUtils.isEmpty(placementId) && AppContextHolder.getAppInfo() != null) {
                placementId = AppContextHolder.getAppInfo().rewardVideoPlacementId;
            }
            if (TextUtils.isEmpty(placementId)) {
                return;
            }
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            // Without a live activity, the ad is built on the application context instead.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                Context ctx = AppContextHolder.getAppContext() != null
                        ? AppContextHolder.getAppContext() : AppContextHolder.getApplication();
                rewardVideoAd = new ATRewardVideoAd(ctx, placementId);
            } else {
                rewardVideoAd = new ATRewardVideoAd(activity, placementId);
            }
            // The listener is attached only when the ad is first created; it reads loadCallback
            // when each event fires, so later loadAd calls send results to their own consumer.
            rewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    // A successful load calls AdLoadStats.refreshDailyA before telling the
                    // consumer TRUE; a failed load sends FALSE.
                    AdLoadStats.refreshDailyA();
                    if (loadCallback != null) {
                        loadCallback.accept(Boolean.TRUE);
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    if (loadCallback != null) {
                        loadCallback.accept(Boolean.FALSE);
                    }
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    if (AppContextHolder.getConfig() != null) {
                        AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                    }
                    if (AppContextHolder.getConfig() != null) {
                        AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                    }
                    recordAdImpression(entity);
                    rewarded = true;
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    if (AppContextHolder.getConfig() != null) {
                        AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                    }
                }

                @Override
                public void onReward(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    // The reload runs one second later on the UI thread and passes a null
                    // consumer, which replaces any stored one.
                    onAdClosed();
                    try {
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadAd(ActivityUtils.getTopActivity(), null);
                            }
                        }, 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                // For an existing ad, a live activity is written into the ad's field through
                // reflection, held by a WeakReference.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Refresh the activity reference held by the existing ad via reflection
                    final WeakReference<Activity> rf = new WeakReference<Activity>(activity);
                    ReflectUtils.reflect(rewardVideoAd).field(StringCrypto.decrypt(""), rf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Any runnable left over from an earlier show is dropped before the new load starts.
        pendingRunnable = null;
        rewardVideoAd.load();
    }

    public boolean isActivityReady() {
        return hasActivity;
    }

    public void entryScenario() {
        if (rewardVideoAd != null && !TextUtils.isEmpty(placementId)) {
            ATRewardVideoAd.entryAdScenario(placementId, null);
        }
    }

    /**
     * Returns false when there is no activity, the screen is locked and off, or no ad is ready;
     * returns true after show is called and the show time is saved in Preferences.
     */
    @Override
    public boolean showInterstitial(final Activity activity, final String scene, final Runnable cb) {
        HashMap<String,String> pmap = new HashMap<>();
        pmap.put(StringCrypto.decrypt(""), scene);
        if (AppContextHolder.getConfig() != null) {
            AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), pmap);
        }
        if (activity == null) {
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            return false;
        }
        if (isScreenLockedAndOff()) {
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            return false;
        }
        // entryScenario runs before the readiness check and does nothing until the ad exists.
        entryScenario();
        if (isAdReady()) {
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            rewarded = false;
            if (rewardVideoAd != null) {
                pendingRunnable = cb;
                // fid stays 0 when no top ad info is available, so the logged network id is then
                // 0.
                int fid = 0;
                if (rewardVideoAd.checkAdStatus() != null && rewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                    fid = rewardVideoAd.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
                }
                HashMap<String,String> pmap2 = new HashMap<>();
                pmap2.put(StringCrypto.decrypt(""), String.valueOf(fid));
                if (AppContextHolder.getConfig() != null) {
                    AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), pmap2);
                }
                rewardVideoAd.show(activity);
            }
            Preferences.getInstance().putLong(StringCrypto.decrypt(""), System.currentTimeMillis());
            return true;
        } else {
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            return false;
        }
    }

    @Override
    public boolean isReady2() {
        return rewarded;
    }

    /**
     * Returns the top cached ad's eCPM only when an ad is ready and its status info exists;
     * otherwise returns 0.
     */
    public double getEcpm() {
        if (rewardVideoAd != null && rewardVideoAd.isAdReady() && rewardVideoAd.checkAdStatus() != null && rewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
            return rewardVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
        }
        return 0f;
    }

    /**
     * Returns true as soon as one valid cached ad has network firm id 47 or above 1000; a missing
     * or empty cache gives false.
     */
    public boolean hasPremiumCache() {
        if (rewardVideoAd == null) {
            return false;
        }
        List<ATAdInfo> caches = rewardVideoAd.checkValidAdCaches();
        if (caches == null || caches.isEmpty()) {
            return false;
        }
        for (ATAdInfo adInfo : caches) {
            if (adInfo != null) {
                int fid = adInfo.getNetworkFirmId();
                if (fid == 47 || fid > 1000) {
                    return true;
                }
            }
        }
        return false;
    }
}
