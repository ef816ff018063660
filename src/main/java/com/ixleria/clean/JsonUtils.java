package com.ixleria.clean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * One JSON member per map entry; entries whose key is null are left out.
     */
    public static JSONObject fromMap(Map<String, String> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
        return json;
    }
}
