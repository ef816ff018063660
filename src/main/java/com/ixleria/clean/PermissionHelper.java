/*
 * Contract for a version-specific permission checker: grant check, settings intent and rationale
 * decision. PermissionApi picks one implementation at class load.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The permission checks of one Android version.
 */
public interface PermissionHelper {
    boolean isPermissionGranted(Context context, String permission);

    Intent createIntent(Context context, String permission);

    boolean shouldShowRationale(Activity activity, String permission);
}
