package com.ixleria.clean;

/**
 * Permission checks from Android 10 on.
 */
public class Android10PermissionChecker extends HandoverPermissionHelper {
}
