/*
 * Robolectric tests for the ad layer: they drive the shared ad managers, the lifecycle controller
 * list, the splash countdown and the tracker through their static entry points on the main looper.
 * These tests share static state, so clearRegistry resets AppContextHolder.registry after each
 * test and the lifecycle test removes its recorder in a finally block.
 */
package com.ixleria.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsLayerTest {

    @After
    public void clearRegistry() {
        AppContextHolder.registry = null;
    }

    @Test
    public void cleanScreenWithNoAdReadyLoadsAndGetsNoFill() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(AnalyticsBootstrap.isAdReady());

        // The placement names go in the title, content and action fields of the config passed to
        // initSdk.
        NotificationConfig config = new AppNotificationConfig();
        config.title = "interstitial-placement";
        config.content = "native-placement";
        config.action = "reward-placement";
        AnalyticsBootstrap.initSdk(RuntimeEnvironment.getApplication(), config, true);

        AnalyticsBootstrap.showSplash(screen);
        // Runs the posted main-thread work so the managers have created their ad objects before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AdInterstitialManager.getInstance().interstitialAd);
        assertNotNull(NativeAdManager.getInstance().atNative);
        assertNotNull(RewardVideoManager.getInstance().rewardVideoAd);
        // The ad objects exist but nothing has loaded, so no ad is ready and showInterstitial
        // returns false.
        assertFalse(AnalyticsBootstrap.isAdReady());
        assertFalse(AnalyticsBootstrap.showInterstitial(screen, null));
    }

    @Test
    public void lifecycleCallsReachTheControllerHooks() {
        final List<String> calls = new ArrayList<>();
        // Records only the four lifecycle hooks under test; the other hooks do nothing.
        ActivityAdController recorder = new ActivityAdController() {
            public void onFirstImpression(Context context) { }
            public void onImpressionThreshold(Context context) { }
            public void onActivityPaused(Activity activity) { calls.add("pause"); }
            public void onActivityResumed(Activity activity) { calls.add("resume"); }
            public void onActivityStarted(Activity activity) { calls.add("start"); }
            public void onNewIntent(Activity activity, Intent result) { calls.add("newIntent"); }
            public void onForeground(Context context) { }
            public boolean isAvailable() { return false; }
            public int getRequiredState() { return 3; }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLifecycleManager lifecycle = AdLifecycleManager.getInstance();
        AdCacheHelper.controllers.add(recorder);
        try {
            lifecycle.onResume(activity);
            // With registry still null, onResume reaches no hook.
            assertTrue("no hook runs before the layer is configured", calls.isEmpty());
            AppContextHolder.registry = new AdConfig();
            lifecycle.onResume(activity);
            lifecycle.onPause(activity);
            lifecycle.onStart(activity);
            lifecycle.onNewIntent(activity, new Intent());
        } finally {
            // Removed even on failure, so the shared controller list does not carry the recorder
            // into other tests.
            AdCacheHelper.controllers.remove(recorder);
        }
        // The order shows that each lifecycle call reached its matching hook once, and only after
        // the registry was set.
        assertEquals("[resume, pause, start, newIntent]", calls.toString());
    }

    @Test
    public void adSplashCountsDownThreeTicksAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two one-second steps leave the splash running with its label showing the asserted text;
        // the third second finishes it.
        for (int tick = 0; tick < 2; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(splash.isFinishing());
        }
        assertEquals("e_2", splash.countdownText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adjustResumeRunsOncePerInstall() {
        final List<String> events = new ArrayList<>();
        AdConfig adConfig = new AdConfig();
        // Only plain events are recorded, so the list counts how often resumeAdjust reported.
        adConfig.callback = new CoreCallback() {
            public void onEventWithParams(String event, Map<String, String> values) { }
            public void onError(Throwable e) { }
            public void onEvent(String event) { events.add(event); }
        };
        AppContextHolder.registry = adConfig;

        AdjustTracker.getInstance().resumeAdjust();
        AdjustTracker.getInstance().resumeAdjust();

        // The second call adds nothing, so resumeAdjust reports only once.
        assertEquals(1, events.size());
    }
}
