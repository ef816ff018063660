/*
 * A report built around a payload; getType always returns ji.NETWORK, which fixes its kind.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class NetworkFrame extends BaseReport {
    public NetworkFrame(Payload payload) {
        super(payload);
    }

    @Override
    public final ji getType() {
        return ji.NETWORK;
    }
}
