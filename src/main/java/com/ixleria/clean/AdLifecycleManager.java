/*
 * One shared instance that passes activity resume, pause, start and new-intent calls unchanged to
 * the static AnalyticsBootstrap hooks, so screens can report their lifecycle through a single
 * object. It keeps no state of its own.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands the screens' lifecycle calls to AnalyticsBootstrap's hooks.
 */
public class AdLifecycleManager {
    private static final AdLifecycleManager instance = new AdLifecycleManager();

    public static AdLifecycleManager getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
        AnalyticsBootstrap.onActivityResumed(activity);
    }

    public void onPause(Activity activity) {
        AnalyticsBootstrap.onActivityPaused(activity);
    }

    public void onStart(Activity activity) {
        AnalyticsBootstrap.onActivityStarted(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        AnalyticsBootstrap.onNewIntent(activity, intent);
    }
}
