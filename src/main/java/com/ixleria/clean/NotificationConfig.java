/*
 * Abstract holder of notification settings. Subclasses supply the icon resource id and build the
 * Notification from these public fields.
 */
package com.ixleria.clean;

import android.app.Notification;

public abstract class NotificationConfig {

    public String channelId;
    public String title;
    public String content;
    public String ticker;

    public boolean vibrate;
    public boolean sound;

    public String action;

    public Class activityClass;
    public Class receiverClass;

    public int iconResId;
    public boolean autoCancel;

    public abstract int getIconResId();

    public abstract Notification createNotification();
}
