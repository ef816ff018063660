package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * Report fixed to the ji.LOCATION permission type; config goes unchanged to BaseReport.
 */
public final class LocationPermissionChecker extends BaseReport {

    public LocationPermissionChecker(ReportConfig config) {
        super(config);
    }

    @Override
    public final ji getPermissionType() {
        return ji.LOCATION;
    }
}
