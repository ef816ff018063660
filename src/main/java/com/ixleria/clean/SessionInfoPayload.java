/*
 * A frame that adds the version string under "fl.sdk.version". toJson starts from the base frame's
 * JSON, so the base keys stay beside it.
 */
package com.ixleria.clean;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoPayload extends BaseFrame {
    public final String version;

    public SessionInfoPayload(String version) {
        this.version = version;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.sdk.version", version);
        return json;
    }
}
