/*
 * Payload report whose type is always REPORTED_ID, with all other behaviour inherited.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class ReportedIdReport extends BaseReport {
    public ReportedIdReport(Payload payload) {
        super(payload);
    }

    @Override
    public final ji getType() {
        return ji.REPORTED_ID;
    }
}
