package com.ixleria.clean;

/**
 * Permission checks from Android 8 on.
 */
public class Android8PermissionChecker extends Android6PermissionChecker {
}
