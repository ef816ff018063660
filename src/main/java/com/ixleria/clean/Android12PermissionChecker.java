package com.ixleria.clean;

/**
 * Permission checks from Android 12 on.
 */
public class Android12PermissionChecker extends Android11PermissionChecker {
}
