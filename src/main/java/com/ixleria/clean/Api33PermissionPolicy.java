package com.ixleria.clean;

/**
 * Permission checks from Android 13 on.
 */
public class Api33PermissionPolicy extends Android12PermissionChecker {
}
