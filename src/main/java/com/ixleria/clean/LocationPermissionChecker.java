package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * Report fixed to the ji.LOCATION permission type; config goes unchanged to BaseReport.
 */
public final class LocationPermissionChecker extends BaseReport {

    public LocationPermissionChecker(Config config) {
        super(config);
    }

    @Override
    public final ji getType() {
        return ji.LOCATION;
    }
}
