package com.ixleria.clean;

/**
 * Permission checks from Android 11 on.
 */
public class Android11PermissionChecker extends Android10PermissionChecker {
}
