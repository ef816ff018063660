/*
 * Reacts to update notifications by building a notification-key report and dispatching it through
 * the Dispatcher singleton. A report goes out only when the update is enabled and carries a
 * non-null value that differs from lastValue, the value recorded between calls.
 */
package com.ixleria.clean;

import com.flurry.sdk.be;

public final class ConfigUpdateHandler implements ProviderObserver {
    public String lastValue;

    @Override
    public final void onNotify(Object msg) {
        // The message must be an UpdateEvent, or this cast throws ClassCastException; lastValue
        // starts null, so the first enabled non-null value always dispatches.
        UpdateEvent update = (UpdateEvent) msg;
        String latestValue = update.value;
        boolean enabled = update.enabled;

        // Check if value is valid and has changed
        if (latestValue != null && !latestValue.equals(lastValue) && enabled) {
            be.onNotificationKeyChanged();
            lastValue = latestValue;

            // Create and dispatch notification keyframe
            NotificationKeyFrame notificationKeyFrame = new NotificationKeyFrame(latestValue, enabled);
            NotificationKeyReport notificationKeyReport = new NotificationKeyReport(notificationKeyFrame);
            Dispatcher.getInstance().dispatch(notificationKeyReport);
        }
    }
}
