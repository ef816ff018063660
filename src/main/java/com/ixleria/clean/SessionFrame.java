/*
 * Wraps SessionProperties as a report of type ji.SESSION_PROPERTIES. create turns the map in
 * SessionPropertiesData into a JSONObject through JsonUtils.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

import org.json.JSONObject;

public final class SessionFrame extends BaseReport {
    public SessionFrame(SessionProperties properties) {
        super(properties);
    }

    public static JSONObject create(SessionPropertiesData data) {
        return JsonUtils.fromMap(data.properties);
    }

    @Override
    public final ji getType() {
        return ji.SESSION_PROPERTIES;
    }
}
