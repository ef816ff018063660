package com.ixleria.clean;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

/**
 * The app's notification settings handed to the analytics and ads layer at start. Its values are
 * not part of the sources, so they stay unset.
 */
public class AppNotificationConfig extends NotificationConfig {

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public Notification createNotification() {
        return new NotificationCompat.Builder(AppContext.getAppContext(), channelId)
                .setSmallIcon(getIconResId())
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setAutoCancel(autoCancel)
                .build();
    }
}
