/*
 * Forwards ad lifecycle and impression calls to a static list of ActivityAdController hooks,
 * calling each registered controller in list order. The static initializer fills the list once
 * with the AdjustTracker singleton, so every static method here reaches that tracker unless other
 * code changes the public list. Each method is a stateless pass-through, and callers decide the
 * order and timing of calls.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each lifecycle and report call of AdFacade to the matching hook of every controller.
 */
public class AdCacheHelper {
    /**
     * This list is public and mutable, so a controller added later also receives every forwarded
     * call after it is added.
     */
    public static final List<ActivityAdController> controllers = new ArrayList<>();

    static {
        controllers.add(AdjustTracker.getInstance());
    }

    public static void onForeground(Context context) {
        for (ActivityAdController c : controllers) c.onForeground(context);
    }

    public static void reportFirst(Context context) {
        for (ActivityAdController c : controllers) c.onFirstImpression(context);
    }

    public static void reportThreshold(Context context) {
        for (ActivityAdController c : controllers) c.onImpressionThreshold(context);
    }

    public static void onActivityResumed(Activity activity) {
        for (ActivityAdController c : controllers) c.onActivityResumed(activity);
    }

    public static void onActivityPaused(Activity activity) {
        for (ActivityAdController c : controllers) c.onActivityPaused(activity);
    }

    public static void onActivityStarted(Activity activity) {
        for (ActivityAdController c : controllers) c.onActivityStarted(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        for (ActivityAdController c : controllers) c.onNewIntent(activity, intent);
    }

    public static void onStateChanged(int state) {
        for (ActivityAdController c : controllers) c.setState(state);
    }

    public static void setCacheEnabled(boolean enabled) {
        for (ActivityAdController c : controllers) c.setEnabled(enabled);
    }
}
