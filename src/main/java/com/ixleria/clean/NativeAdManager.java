/*
 * Loads an AnyThink native ad sized to the screen and shows it as a full-screen overlay on top of
 * an activity, in place of an interstitial. Calling loadAd creates the ATNative once and requests
 * an ad. Its NativeAdLoadListener stores a NativeAdHolder on success, and isAdReady,
 * renderNativeAd, getEcpm and enterAdScenario all read that holder. Calling showInterstitial
 * inflates the overlay, attaches it and renders into it, then schedules its removal after five
 * seconds if no impression has arrived. The dislike button removes the overlay and reloads one
 * second later; destroyAd tears down the views and the ad and clears the holder.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.clean.superclean.R;

import java.util.HashMap;
import java.util.Map;

public class NativeAdManager extends AdImpressionTracker {


    /**
     * Timeout task posted by showInterstitial that removes an overlay whose ad never reported an
     * impression.
     */
    public Runnable dismissRunnable;
    /**
     * Filled from AppContextHolder's app info on the first loadAd; while it is empty, no ad can
     * load and no scenario is reported.
     */
    public String placementId = "";
    public NativeAd nativeAd;
    /**
     * Set false on each render and true in onAdImpressed; the timeout and isReady2 read it, and
     * volatile makes the latest write visible to other threads.
     */
    public volatile boolean adShown = false;
    /**
     * Created by the first loadAd that finds a placement id, then reused for every later request,
     * even after destroyAd.
     */
    public ATNative atNative = null;
    /**
     * Replaced on each successful load and cleared by destroyAd; a non-null holder is the first
     * condition for an ad to count as ready.
     */
    public NativeAdHolder holder;
    /**
     * Overwritten on every loadAd call, so the one LoadCallback made on first load forwards
     * results to whichever consumer was passed last, including null from a dislike reload.
     */
    public Utils.Consumer<Boolean> loadCallback = null;

    /**
     * Links a loaded ATNative to the size it should render at and, once rendered, to the views it
     * was placed in, so destroyAd can undo them.
     */
    public class NativeAdHolder {
        public ATNative atNative;
        public float width;
        public float height;
        public LoadCallback callback;
        public ATNativeAdView adView;
        public ViewGroup parentGroup;
        public ViewGroup container;

        public NativeAdHolder(ATNative atNative, float width, float height, LoadCallback callback) {
            this.atNative = atNative;
            this.width = width;
            this.height = height;
            this.callback = callback;
        }
    }


    public static NativeAdManager instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }


    /**
     * Renders the holder's loaded ad into parentGroup at the holder's width and height. Does
     * nothing if no load has succeeded, and stops early if the SDK returns no NativeAd.
     */
    public final void renderNativeAd(Activity activity, ViewGroup parentGroup, ViewGroup container) {
        if (holder == null || holder.atNative == null) return;

        ATNative atNative = holder.atNative;
        // Stays 0 when the status or top ad info is missing; otherwise it holds the network firm
        // id that is logged with the event.
        int firmId = 0;
        if (atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
            firmId = atNative.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(StringCrypto.decrypt(""), String.valueOf(firmId));
        if (AppContextHolder.getConfig() != null) {
            AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), params);
        }

        float width = holder.width;
        float height = holder.height;
        nativeAd = atNative.getNativeAd();
        // At this point the event has already been logged, but parentGroup is left untouched.
        if (nativeAd == null) {
            return;
        }

        holder.parentGroup = parentGroup;
        holder.container = container;

        final ATNativeAdView adView = new ATNativeAdView(activity);
        holder.adView = adView;

        adView.removeAllViews();
        // Clearing parentGroup drops any ad view from an earlier render before the new one goes
        // in.
        parentGroup.removeAllViews();

        try {
            if (adView.getParent() == null) {
                // The size is the screen size captured at load time, truncated to whole pixels.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width, (int) height);
                parentGroup.addView(adView, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reset before the listeners are attached so the timeout in showInterstitial sees false
        // until this ad's own impression arrives.
        adShown = false;

        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
                if (AppContextHolder.getConfig() != null) {
                    AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                }

                if (AppContextHolder.getConfig() != null) {
                    AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                }
                // The impression is recorded through AdImpressionTracker before the ad is marked
                // as shown.
                NativeAdManager.this.recordAdImpression(atAdInfo);
                adShown = true;
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                if (AppContextHolder.getConfig() != null) {
                    AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {
            }
        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                // Only the ad view is removed here; reloadAfterDislike then removes the whole
                // overlay container.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                reloadAfterDislike();
            }
        });

        nativeAd.setVideoMute(true);

        ATNativePrepareExInfo nativePrepareExInfo = new ATNativePrepareExInfo();

        // Express ads supply their own layout. Other ads inflate layout bb, centre it, and fill it
        // through NativeAdBinder, which also receives nativePrepareExInfo for the prepare call
        // below.
        if (nativeAd.isNativeExpress()) {
            nativeAd.renderAdContainer(adView, null);
        } else {
            final View inflatedView = LayoutInflater.from(activity).inflate(R.layout.bb, null);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            adView.addView(inflatedView, lp);

            NativeAdBinder.bindNativeAd(activity, nativeAd.getAdMaterial(), inflatedView, nativePrepareExInfo);
            nativeAd.renderAdContainer(adView, inflatedView);
        }

        // prepare runs last, once the container has its content, on the same adView and prepare
        // info.
        nativeAd.prepare(adView, nativePrepareExInfo);
        adView.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches v from its parent. Null or unattached views are ignored, and any exception is only
     * printed.
     */
    public final void removeFromParent(ViewGroup v) {
        try {
            if (v != null && v.getParent() != null && v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the holder, so isAdReady stays false until the next successful load. atNative is kept,
     * so the next loadAd reuses it.
     */
    public void destroyAd() {
        try {
            if (holder != null) {
                if (holder.parentGroup != null) {
                    holder.parentGroup.removeAllViews();
                }
                if (holder.adView != null) {
                    holder.adView.removeAllViews();
                }
                if (nativeAd != null) {
                    nativeAd.destory();
                    nativeAd = null;
                }
                removeFromParent(holder.container);
                holder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a native ad; callback later receives true or false from the load listener. If no
     * placement id can be found, the method returns without a request and callback is never
     * called.
     */
    public void loadAd(final Utils.Consumer<Boolean> callback) {
        try {
            loadCallback = callback;
            if (atNative == null) {
                if (TextUtils.isEmpty(placementId) && AppContextHolder.getAppInfo() != null) {
                    placementId = AppContextHolder.getAppInfo().nativePlacementId;
                }
                if (TextUtils.isEmpty(placementId)) {
                    return;
                }
                LoadCallback nativeCallback = new LoadCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (loadCallback != null) {
                            loadCallback.accept(success);
                        }
                    }
                };
                // The screen size is fixed here and used for every later load, because this block
                // runs only once.
                int width = ScreenUtils.getScreenWidth();
                int height = ScreenUtils.getScreenHeight();
                NativeAdLoadListener listener = new NativeAdLoadListener(placementId, nativeCallback, width, height);
                atNative = new ATNative(AppContextHolder.getAppContext() != null ? AppContextHolder.getAppContext() : AppContextHolder.getApplication(), placementId, listener);
                // The listener needs the ATNative to build the holder, but the ATNative is
                // constructed with the listener, so it is injected afterwards.
                listener.setAtNative(atNative);

                Map<String, Object> localParams = new HashMap<>();
                localParams.put(StringCrypto.decrypt(""), width);
                localParams.put(StringCrypto.decrypt(""), height);
                localParams.put(StringCrypto.decrypt(""), 4);
                atNative.setLocalExtra(localParams);
            }
            // Clears the inherited pendingRunnable so an onClose from an earlier show does not
            // carry over to the next request.
            pendingRunnable = null;
            atNative.makeAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports a scenario entry only when an ad has loaded and a placement id is set.
     */
    public void enterAdScenario() {
        if (holder == null || holder.atNative == null || TextUtils.isEmpty(placementId)) return;
        ATNative.entryAdScenario(placementId, null);
    }

    /**
     * Runs AdImpressionTracker's onAdClosed, removes the overlay, then starts a new load one
     * second later with a null consumer, so that reload's result reaches no caller.
     */
    public void reloadAfterDislike() {
        try {
            onAdClosed();
            removeFromParent(holder.container);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd(null);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the top ad's eCPM as the SDK reports it, or 0.0 when no ad is loaded.
     */
    public double getEcpm() {
        if (holder != null && holder.atNative != null && holder.atNative.checkAdStatus() != null
                && holder.atNative.checkAdStatus().getATTopAdInfo() != null) {
            return holder.atNative.checkAdStatus().getATTopAdInfo().getEcpm();
        }
        return 0.0;
    }

    public interface LoadCallback {
        void onResult(boolean success);
    }

    /**
     * Turns the SDK's load results into LoadCallback calls. On success it builds a fresh holder
     * from the screen size captured in loadAd, which forgets views from any earlier render.
     */
    public class NativeAdLoadListener implements ATNativeNetworkListener {
        public String placementId;
        public LoadCallback callback;
        public ViewGroup container;
        public ATNative atNative;
        public int screenWidth;
        public int screenHeight;

        public NativeAdLoadListener(String placementId, LoadCallback callback, int screenWidth, int screenHeight) {
            this.placementId = placementId;
            this.callback = callback;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
        }

        public void setAtNative(ATNative atNative) {
            this.atNative = atNative;
        }

        @Override
        public void onNativeAdLoaded() {
            AdLoadStats.refreshDailyA();
            NativeAdManager.this.holder = new NativeAdHolder(atNative, screenWidth, screenHeight, callback);
            if (callback != null) callback.onResult(true);
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            if (callback != null) callback.onResult(false);
        }
    }

    /**
     * Shows the loaded ad as a full-screen overlay over activity and returns true. Returns false
     * when activity is null, the screen is locked and off, or no ad is ready, and each branch logs
     * its own event.
     */
    @Override
    public boolean showInterstitial(Activity activity, String fromPage, final Runnable onClose) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringCrypto.decrypt(""), fromPage);
        if (AppContextHolder.getConfig() != null) {
            AppContextHolder.getConfig().onEventWithParams(StringCrypto.decrypt(""), params);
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

        // Called before the readiness check, so the scenario entry is reported even when no ad
        // ends up shown.
        enterAdScenario();

        if (isAdReady()) {
            // onClose is stored only when an ad will be shown; it is not run here.
            pendingRunnable = onClose;
            if (AppContextHolder.getConfig() != null) {
                AppContextHolder.getConfig().onEvent(StringCrypto.decrypt(""));
            }
            LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getAppContext() != null ? AppContextHolder.getAppContext() : AppContextHolder.getApplication());
            final ViewGroup adRoot = (ViewGroup) inflater.inflate(R.layout.bc, null);
            // The overlay is attached before rendering so the ad view is created inside the
            // activity's window.
            attachToActivity(activity, adRoot);
            ViewGroup container = adRoot.findViewById(R.id.j3);
            // A clickable container consumes touches, so they don't reach the activity underneath.
            container.setClickable(true);
            // container (j3) receives the ad view. adRoot becomes the holder's container, so the
            // dislike path and destroyAd remove the whole overlay.
            renderNativeAd(activity, container, adRoot);
            // Remove the overlay again if the ad has not been shown after 5 seconds
            dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!adShown) {
                        removeFromParent(adRoot);
                    }
                }
            };
            ThreadUtils.runOnUiThreadDelayed(dismissRunnable, 5000);
            // Records the current time under a preference key when an overlay is shown.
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
        return adShown;
    }

    /**
     * Adds adRoot, full size and centred, to the activity's content view, falling back to the
     * window's decor view. On any failure adRoot is left detached.
     */
    public final void attachToActivity(Activity activity, ViewGroup adRoot) {
        try {
            if (adRoot == null) {
                removeFromParent(adRoot);
                return;
            }
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            if (decorView == null && activity.getWindow() != null) {
                decorView = (ViewGroup) activity.getWindow().getDecorView();
            }
            if (decorView != null) {
                // Detached first, because addView throws when the view already has a parent.
                removeFromParent(adRoot);
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                param.gravity = Gravity.CENTER;
                adRoot.setLayoutParams(param);
                decorView.addView(adRoot);
            } else {
                removeFromParent(adRoot);
            }
        } catch (Exception e) {
            e.printStackTrace();
            removeFromParent(adRoot);
        }
    }

    /**
     * A holder alone is not enough: the SDK's current status must also report the ad as ready.
     */
    public boolean isAdReady() {
        return holder != null && holder.atNative != null && holder.atNative.checkAdStatus() != null && holder.atNative.checkAdStatus().isReady();
    }
}
