package com.ixleria.clean;

/**
 * Permission checks from Android 13 on.
 */
public class Android13PermissionChecker extends Android12PermissionChecker {
}
