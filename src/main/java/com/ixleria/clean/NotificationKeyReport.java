/*
 * A BaseReport whose type is fixed to ji.NOTIFICATION_KEY; the frame passes unchanged to the base.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * Report carrying a notification-key frame.
 */
public final class NotificationKeyReport extends BaseReport {
    public NotificationKeyReport(Payload frame) {
        super(frame);
    }

    @Override
    public final ji getType() {
        return ji.NOTIFICATION_KEY;
    }
}
