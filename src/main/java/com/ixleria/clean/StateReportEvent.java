/*
 * Wraps an AppStateReport as a report whose type is ji.APP_STATE.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class StateReportEvent extends BaseReport {
    public StateReportEvent(AppStateReport report) {
        super(report);
    }

    @Override
    public final ji getType() {
        return ji.APP_STATE;
    }
}
