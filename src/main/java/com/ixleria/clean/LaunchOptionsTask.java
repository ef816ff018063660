package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * A report whose kind is always LAUNCH_OPTIONS. The config goes straight to the base.
 */
public final class LaunchOptionsTask extends BaseReport {

    public LaunchOptionsTask(Config config) {
        super(config);
    }

    @Override
    public final ji getType() {
        return ji.LAUNCH_OPTIONS;
    }
}
