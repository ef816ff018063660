/*
 * A BaseReport built from a Payload whose report type is always ji.EVENTS_SUMMARY.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class EventsSummaryReporter extends BaseReport {
    public EventsSummaryReporter(Payload config) {
        super(config);
    }

    @Override
    public final ji getType() {
        return ji.EVENTS_SUMMARY;
    }
}
