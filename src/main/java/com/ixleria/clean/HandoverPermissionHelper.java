/*
 * Adds ACCEPT_HANDOVER handling for API 28 and above, and passes every other permission to the
 * Android8PermissionChecker it extends.
 */
package com.ixleria.clean;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.P)
public class HandoverPermissionHelper extends Android8PermissionChecker {

    @Override
    public boolean isPermissionDenied(@NonNull Activity activity, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.ACCEPT_HANDOVER)) {
            // Reported as denied only when the permission is not granted and no rationale should
            // be shown; a grant alone is false.
            return  !PermissionUtils.isGranted(activity, permission)
                    && !PermissionUtils.shouldShowRationale(activity, permission);
        }
        return super.isPermissionDenied(activity, permission);

    }

    @Override
    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.ACCEPT_HANDOVER)) {
            // For this permission, granted depends only on the grant check, with no rationale
            // test.
            return PermissionUtils.isGranted(context, permission);
        }
        return super.isPermissionGranted(context, permission);
    }

}
