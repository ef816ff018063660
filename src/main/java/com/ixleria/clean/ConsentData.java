/*
 * Adds the consent state and the named consent strings to the base frame's JSON, under
 * "fl.consent.state" and "fl.consent.values".
 */
package com.ixleria.clean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentData extends BaseFrame {
    public final boolean state;
    public final Map<String, String> values;

    public ConsentData(boolean state, Map<String, String> values) {
        this.state = state;
        this.values = values;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.consent.state", state);
        // A null map leaves the values key out of the JSON instead of writing a null value.
        if (values != null) {
            json.put("fl.consent.values", JsonUtils.fromMap(values));
        }
        return json;
    }
}
