package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * Report fixed to the ji.LOCATION permission type; the payload goes unchanged to BaseReport.
 */
public final class LocationPermissionChecker extends BaseReport {

    public LocationPermissionChecker(Payload payload) {
        super(payload);
    }

    @Override
    public final ji getType() {
        return ji.LOCATION;
    }
}
