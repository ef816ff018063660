package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class ReportedIdReport extends BaseReport {
    public ReportedIdReport(Config config) {
        super(config);
    }

    @Override
    public final ji getType() {
        return ji.REPORTED_ID;
    }
}
