/*
 * Keeps the running Application in a static field for getInstance, and sets up the app context and
 * analytics when the process starts.
 */
package com.ixleria.clean;

import android.app.Application;

public class CleanApplication extends Application {

    private static CleanApplication instance;

    public static CleanApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        AppContext.init(this);
        AnalyticsBootstrap.init(this, new AppNotificationConfig());
    }
}
