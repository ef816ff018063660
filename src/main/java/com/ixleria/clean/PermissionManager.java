package com.ixleria.clean;

/**
 * The splash screen's permission holder: the screen declares a field of this type and uses none of its members.
 */
public class PermissionManager {
}
