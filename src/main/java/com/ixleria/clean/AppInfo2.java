package com.ixleria.clean;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package info, read once the app context is set; null before that.
 */
public final class AppInfo2 {
    public static AppInfo2 instance;
    public final String versionName;

    public AppInfo2(Context context) {
        String name = null;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.versionName = name;
    }

    public static synchronized AppInfo2 getInstance() {
        if (instance == null && AppContext.appContext != null) {
            instance = new AppInfo2(AppContext.appContext);
        }
        return instance;
    }

    public String getVersionName() {
        return versionName;
    }
}
