/*
 * JSONObject subclass with no added members, so it behaves exactly like JSONObject.
 */
package com.ixleria.clean;

import org.json.JSONObject;

public class JsonPayload extends JSONObject {

}
