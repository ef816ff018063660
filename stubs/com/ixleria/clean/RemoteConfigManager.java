package com.ixleria.clean;

import android.content.Context;

/**
 * Remote config of the ad layer. No remote config service is part of this build, so initialize only
 * marks it ready and the built-in settings apply.
 */
public class RemoteConfigManager {
    private static RemoteConfigManager instance;

    private boolean initialized;

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
