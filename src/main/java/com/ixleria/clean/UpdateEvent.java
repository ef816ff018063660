package com.ixleria.clean;

/**
 * A notification-key update: the key's value and whether notifications are enabled.
 */
public final class UpdateEvent {
    public String value;
    public boolean enabled;
}
