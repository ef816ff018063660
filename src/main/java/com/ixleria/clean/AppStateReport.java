/*
 * Builds a frame recording an app state change and adds the current and previous state codes to
 * the base frame's JSON. A negative code for either state is stored as the UNKNOWN code.
 */
package com.ixleria.clean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStateReport extends BaseFrame {
    public final int currentState;
    public final int previousState;

    public AppStateReport(int prev, int current) {
        super();
        int unknown = com.flurry.sdk.p.UNKNOWN.code;

        // A negative code such as -1 means no valid state, so the UNKNOWN code replaces it.
        if (prev < 0) {
            prev = unknown;
        }

        this.previousState = prev;

        if (current < 0) {
            current = unknown;
        }

        this.currentState = current;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.app.current.state", currentState);
        json.put("fl.app.previous.state", previousState);
        return json;
    }
}
