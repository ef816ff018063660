/*
 * Static checks of whether the device's SDK level is at or above a given Android release. Each
 * compares Build.VERSION.SDK_INT with a version code, and the private constructor prevents
 * instances.
 */
package com.ixleria.clean;

import android.os.Build;

/**
 * Whether the device runs at least a given Android version.
 */
public final class BuildVersion {
    private BuildVersion() {
    }

    /**
     * The >= comparison makes newer releases pass too, so a device on API 34 returns true from
     * every check here.
     */
    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid9() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAndroid8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
