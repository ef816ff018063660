package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * Report fixed to the ji.LOCATION type; the payload goes unchanged to BaseReport.
 */
public final class LocationReport extends BaseReport {

    public LocationReport(Payload payload) {
        super(payload);
    }

    @Override
    public final ji getType() {
        return ji.LOCATION;
    }
}
