/*
 * Contract for a notification source: it builds its Notification, reports its priority, request
 * code and state flags, and receives text, errors and tracked events.
 */
package com.ixleria.clean;

import android.app.Notification;

import java.util.Map;

public interface AppNotifier {
    Notification buildNotification();

    Boolean getCachedFlag();

    int getPriority();

    int getRequestCode();

    boolean isEnabled();

    boolean isVisible();

    Boolean isSilent();

    void onError(Throwable th);

    void setText(String str);

    void trackEvent(String str, Map map);
}
