package com.ixleria.clean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The answer to a PermissionRequester request: the permissions granted (all: every one asked for),
 * then the ones denied (neverAsk: the system will not ask again, only the settings page can grant them).
 */
public interface PermissionCallback {

    void onGranted(@NonNull List<String> granted, boolean all);

    void onDenied(@NonNull List<String> denied, boolean neverAsk);
}
