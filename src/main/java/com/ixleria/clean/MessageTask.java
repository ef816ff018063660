package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * Report carrying a notification-key frame.
 */
public final class MessageTask extends BaseReport {
    public MessageTask(Payload frame) {
        super(frame);
    }

    @Override
    public final ji getType() {
        return ji.NOTIFICATION_KEY;
    }
}
