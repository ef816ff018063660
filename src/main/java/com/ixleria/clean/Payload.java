package com.ixleria.clean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payload that writes itself as JSON: the frames, and what a report carries.
 */
public interface Payload {
    JSONObject toJson() throws JSONException;
}
