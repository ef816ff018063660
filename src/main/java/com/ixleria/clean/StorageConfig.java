package com.ixleria.clean;

import android.os.Environment;

/**
 * Where apps keep their data, and the figure the CPU and battery screens start their count from
 * (nothing in the app sets it, so it stays 0).
 */
public class StorageConfig {
    public static int scanIntervalSeconds;
    public static String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    public static String dataPath = Environment.getDataDirectory().getPath();
}
