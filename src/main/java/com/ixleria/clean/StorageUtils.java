package com.ixleria.clean;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the shared storage.
 */
public class StorageUtils {

    /** Free bytes of the shared storage, in megabytes. */
    public static long getFreeSpace(Context context) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() / (1024 * 1024);
    }
}
