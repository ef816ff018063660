/*
 * Static entry point for permission checks: at class load it picks one PermissionHelper by Android
 * version, and every grant check, rationale check and settings intent goes through that checker.
 * The list helpers loop over these single checks, while the request-result helpers pair each grant
 * result with the permission at the same index. Special-permission detection goes to
 * PermissionUtils instead of the checker.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Entrance class for all permission-related public APIs.
 */
public final class PermissionApi {

    /** Global checker instance chosen based on current Android version */
    @NonNull
    public static PermissionHelper checker;

    static {
        // Checks run from newest to oldest and the first true one picks the checker; Android 9
        // gets HandoverPermissionHelper, and anything not matched as 6 or later gets
        // LegacyPermissionChecker.
        if (BuildVersion.isAndroid13()) {
            checker = new Android13PermissionChecker();
        } else if (BuildVersion.isAndroid12()) {
            checker = new Android12PermissionChecker();
        } else if (BuildVersion.isAndroid11()) {
            checker = new Android11PermissionChecker();
        } else if (BuildVersion.isAndroid10()) {
            checker = new Android10PermissionChecker();
        } else if (BuildVersion.isAndroid9()) {
            checker = new HandoverPermissionHelper();
        } else if (BuildVersion.isAndroid8()) {
            checker = new Android8PermissionChecker();
        } else if(BuildVersion.isAndroid6()) {
            checker = new Android6PermissionChecker();
        } else {
            checker = new LegacyPermissionChecker();
        }
    }

    /**
     * Checks if permission requires special flow.
     */
    public static boolean isSpecialPermission(@NonNull String permission) {
        return PermissionUtils.isSpecialPermission(permission);
    }

    /**
     * Returns granted permissions based on request results.
     */
    public static List<String> getGrantedFromResults(
            @NonNull List<String> permissions,
            @NonNull int[] grantResults) {

        List<String> granted = new ArrayList<>();

        // Loops over grantResults and reads permissions at the same index, so permissions needs at
        // least as many entries; e.g. permissions [A, B] with results [GRANTED, DENIED] gives [A].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions.get(i));
            }
        }
        return granted;
    }

    /**
     * Returns denied permissions based on request results.
     */
    public static List<String> getDeniedFromResults(
            @NonNull List<String> permissions,
            @NonNull int[] grantResults) {

        List<String> denied = new ArrayList<>();

        for (int i = 0; i < grantResults.length; i++) {
            // Same index pairing as getGrantedFromResults; e.g. [A, B] with [GRANTED, DENIED]
            // gives [B].
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                denied.add(permissions.get(i));
            }
        }
        return denied;
    }

    /**
     * Checks if a single permission is granted.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return checker.isPermissionGranted(context, permission);
    }

    /**
     * Filters granted permissions from a list.
     */
    public static List<String> filterGranted(
            @NonNull Context context,
            @NonNull List<String> permissions) {

        List<String> granted = new ArrayList<>(permissions.size());

        // Keeps input order and drops denied names; an empty input gives an empty list.
        for (String permission : permissions) {
            if (hasPermission(context, permission)) {
                granted.add(permission);
            }
        }
        return granted;
    }

    /**
     * Returns true if all permissions are granted.
     */
    public static boolean hasAllPermissions(
            @NonNull Context context,
            @NonNull List<String> permissions) {

        // An empty list returns false, so asking about no permissions counts as not all granted.
        if (permissions.isEmpty()) {
            return false;
        }

        // Stops at the first permission that is not granted.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if any special permission is present.
     */
    public static boolean hasAnySpecialPermission(List<String> permissions) {
        // Null or empty returns false.
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }

        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates settings intent for a permission.
     */
    public static Intent getPermissionSettingsIntent(
            @NonNull Context context,
            @NonNull String permission) {

        // The intent comes from the checker chosen at class load, so its target depends on the
        // Android version.
        return checker.createIntent(context, permission);
    }

    /**
     * Returns true if rationale should be shown.
     */
    public static boolean shouldShowRationale(
            @NonNull Activity activity,
            @NonNull String permission) {

        return checker.shouldShowRationale(activity, permission);
    }

    /**
     * Returns true if rationale should be shown for any permission.
     */
    public static boolean shouldShowRationaleForAny(
            @NonNull Activity activity,
            @NonNull List<String> permissions) {

        // Stops at the first permission that needs a rationale; an empty list returns false.
        for (String permission : permissions) {
            if (shouldShowRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
