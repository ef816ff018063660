/*
 * Thin static wrappers over ContextCompat and ActivityCompat for one permission, plus membership
 * in a fixed list of permissions granted on settings screens. No state is held, so every grant or
 * rationale call reads the current system answer.
 */
package com.ixleria.clean;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

/**
 * Single-permission checks shared by the version checkers.
 */
public final class PermissionUtils {
    /** Permissions the user grants on a settings screen rather than in the request dialog. */
    private static final List<String> SPECIAL_PERMISSIONS = Arrays.asList(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.PACKAGE_USAGE_STATS,
            Manifest.permission.SCHEDULE_EXACT_ALARM);

    private PermissionUtils() {
    }

    public static boolean isSpecialPermission(String permission) {
        // Exact string match against the list; an unlisted or null name is not special.
        return SPECIAL_PERMISSIONS.contains(permission);
    }

    public static boolean isSamePermission(String permission, String other) {
        // Throws if permission is null; other may be null.
        return permission.equals(other);
    }

    public static boolean isGranted(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
