/*
 * Callers chain with() and permission() to collect names, then call request; report runs either
 * right away or from the fragment once the system dialog answers. Grant state is read again from
 * PermissionApi at report time for every collected name, not only the missing ones, so the
 * callback reflects the state at that moment.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for the runtime permissions that are not granted yet, then reports to a PermissionCallback
 * which are granted and which denied. The request runs in a headless fragment that receives the system's answer.
 */
public class PermissionRequester {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String name) {
        permissions.add(name);
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (!PermissionApi.hasPermission(activity, name)) {
                missing.add(name);
            }
        }
        // Below Android 6 there is no runtime request, so the current state is reported without a
        // dialog; when nothing is missing this gives onGranted with all set to true.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.requester = this;
        fragment.callback = callback;
        fragment.missing = missing.toArray(new String[0]);
        // The fragment is retained across a configuration change, so requester, callback and
        // missing, which are plain fields and not saved to a bundle, stay set.
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    void report(PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean neverAsk = false;
        for (String name : permissions) {
            if (PermissionApi.hasPermission(activity, name)) {
                granted.add(name);
            } else {
                denied.add(name);
                // neverAsk turns true if any denied permission needs no rationale; e.g. A denied
                // with a rationale and B denied without one gives true.
                neverAsk |= !PermissionApi.shouldShowRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) {
            // Both callbacks can fire in one report when some permissions are granted and others
            // denied; onGranted comes first.
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, neverAsk);
        }
    }

    /**
     * Opens the settings page that PermissionApi names for the first of the given permissions (the app's
     * page), where they can be granted by hand.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The list must not be empty, and only its first permission picks the intent.
        activity.startActivity(PermissionApi.getPermissionSettingsIntent(activity, permissions.get(0)));
    }

    public static class RequestFragment extends Fragment {
        PermissionRequester requester;
        PermissionCallback callback;
        String[] missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Request code 1 is not checked when the result comes back.
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // Removes itself before reporting, so the headless fragment does not stay attached
            // after the answer.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            requester.report(callback);
        }
    }
}
