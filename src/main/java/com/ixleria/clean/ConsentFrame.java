/*
 * Wraps ConsentData as a report whose type is ji.CONSENT.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class ConsentFrame extends BaseReport {
    public ConsentFrame(ConsentData data) {
        super(data);
    }

    @Override
    public final ji getType() {
        return ji.CONSENT;
    }
}
