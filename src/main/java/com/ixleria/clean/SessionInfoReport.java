package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class SessionInfoReport extends TypedReport {
    public SessionInfoReport(ReportData data) {
        super(data);
    }

    /**
     * Always SESSION_INFO, whatever data the report was built with.
     */
    @Override
    public final ji getType() {
        return ji.SESSION_INFO;
    }
}
