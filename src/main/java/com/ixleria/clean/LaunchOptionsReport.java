package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * A report whose kind is always LAUNCH_OPTIONS. The payload goes straight to the base.
 */
public final class LaunchOptionsReport extends BaseReport {

    public LaunchOptionsReport(Payload payload) {
        super(payload);
    }

    @Override
    public final ji getType() {
        return ji.LAUNCH_OPTIONS;
    }
}
