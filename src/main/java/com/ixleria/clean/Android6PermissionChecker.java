package com.ixleria.clean;

/**
 * Permission checks from Android 6 on.
 */
public class Android6PermissionChecker extends LegacyPermissionChecker {
}
