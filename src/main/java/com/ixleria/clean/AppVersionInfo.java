/*
 * Lazily builds one shared instance from AppContext.appContext and reads the app's own version
 * name from the package manager. getInstance returns null while that context is unset and tries
 * again on later calls.
 */
package com.ixleria.clean;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package info, read once the app context is set; null before that.
 */
public final class AppVersionInfo {
    public static AppVersionInfo instance;
    public final String versionName;

    public AppVersionInfo(Context context) {
        String name = null;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The name stays null if the package lookup throws NameNotFoundException.
        this.versionName = name;
    }

    public static synchronized AppVersionInfo getInstance() {
        if (instance == null && AppContext.appContext != null) {
            instance = new AppVersionInfo(AppContext.appContext);
        }
        return instance;
    }

    public String getVersionName() {
        return versionName;
    }
}
