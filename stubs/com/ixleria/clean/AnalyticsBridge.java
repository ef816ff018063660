package com.ixleria.clean;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * Bridge to a server-backed analytics component that takes the notification settings and is started
 * with a key once an attribution is not organic. No such component is part of this build: the bridge
 * only marks itself started and sends nothing.
 */
public class AnalyticsBridge {
    public static boolean started;

    public interface EventCallback {
        void onEventWithParams(Context context, String event, Map<String, String> params);

        void onEvent(Context context, String event);
    }

    public static void initWithConfig(Application app, NotificationConfig notificationConfig, EventCallback eventCallback) {
    }

    public static void registerNotificationClasses(NotificationConfig notificationConfig) {
    }

    /** Empty: no bridge SDK is bundled. */
    public static String getSdkVersion() {
        return "";
    }

    public static void init(String analyticsKey) {
        started = true;
    }
}
