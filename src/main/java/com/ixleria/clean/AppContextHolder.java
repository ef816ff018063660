/*
 * Static slots hold the ad SDK config, the attribution config and the notification config that
 * other code fills at start. The getters read through appInfo and return null until it is set.
 * getApplication finds the Application without a Context: it resolves a class and a static
 * no-argument method from decrypted names, makes the method accessible and invokes it. If the
 * first class and method pair yields nothing, it tries a second pair.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Holder for per application configuration
 *
 */
public class AppContextHolder {
    public static AdSdkConfig appInfo;
    public static AdConfig registry;
    public static NotificationConfig settings;

    /**
     * app config getter
     *
     * @return the app conf
     */
    public static AppConfig getConfig() {
        if (appInfo != null) {
            return appInfo.settings;
        }
        return null;
    }

    /**
     * app context getter
     *
     * @return the app context
     */
    public static Context getAppContext() {
        if (appInfo != null) {
            return appInfo.context;
        }
        return null;
    }

    /**
     * app info getter
     *
     * @return the app info
     */
    public static AdSdkConfig getAppInfo() {
        return appInfo;
    }


    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    public static Application getApplication() {
        Application application = null;
        try {
            Class<?> activityThread = Class.forName(StringCrypto.decrypt(""));
            @SuppressLint("SoonBlockedPrivateApi")
            Method getApplication = activityThread.getDeclaredMethod(StringCrypto.decrypt(""));
            getApplication.setAccessible(true);
            application = (Application) getApplication.invoke(null);
        } catch (Exception e) {
            // Error suppressed
        }

        // Any exception in the first attempt leaves application null, which sends control to the
        // second attempt; if both attempts fail the method returns null.
        if (application != null) return application;

        try {
            Class<?> fallbackClass = Class.forName(StringCrypto.decrypt(""));
            @SuppressLint("SoonBlockedPrivateApi")
            Method getApplication = fallbackClass.getDeclaredMethod(StringCrypto.decrypt(""));
            getApplication.setAccessible(true);
            application = (Application) getApplication.invoke(null);
        } catch (Exception e) {
            // Error suppressed
        }

        return application;
    }
}
