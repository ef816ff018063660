/*
 * A frame that nests the properties object under "fl.session.property". toJson builds the base
 * frame's JSON first and adds the key to it.
 */
package com.ixleria.clean;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionProperties extends BaseFrame {
    public final JSONObject properties;

    public SessionProperties(JSONObject properties) {
        this.properties = properties;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.property", properties);
        return json;
    }
}
