package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The permission checks every Android version shares; each newer checker extends the one before.
 */
public class LegacyPermissionChecker implements PermissionHelper {
    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        return PermissionUtils.isGranted(context, permission);
    }

    /** Denied for good: not granted, and the system no longer asks for a rationale. */
    public boolean isPermissionDenied(Activity activity, String permission) {
        return !isPermissionGranted(activity, permission)
                && !PermissionUtils.shouldShowRationale(activity, permission);
    }

    /** The app's details page in the system settings, where every permission can be granted. */
    @Override
    public Intent createIntent(Context context, String permission) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    @Override
    public boolean shouldShowRationale(Activity activity, String permission) {
        return PermissionUtils.shouldShowRationale(activity, permission);
    }
}
