package com.ixleria.clean;

import com.flurry.sdk.be;

/**
 * Dispatches only for enabled updates whose value differs from the last one dispatched. Disabled
 * updates leave lastValue alone, so the same value dispatches once re-enabled.
 */
public final class ConfigUpdateHandler implements ProviderObserver {
    public String lastValue;

    @Override 
    public final void onNotify(Object msg) {
        // Any other message type fails here with ClassCastException.
        UpdateEvent update = (UpdateEvent) msg;
        String latestValue = update.value; // Access field directly
        boolean boolValue = update.enabled; // Access field directly

        // Check if value is valid and has changed
        if (latestValue != null && !latestValue.equals(lastValue) && boolValue) {
            be.onNotificationKeyChanged();
            // lastValue is set before the post, so a repeated value arriving later is filtered
            // out.
            lastValue = latestValue; // Update last value

            // Create and dispatch notification keyframe
            NotificationKeyFrame notificationKeyFrame = new NotificationKeyFrame(latestValue, boolValue);
            NotificationKeyReport messageTask = new NotificationKeyReport(notificationKeyFrame);
            Dispatcher.getInstance().dispatch(messageTask);
        }
    }
}
