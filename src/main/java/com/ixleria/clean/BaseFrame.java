/*
 * Base for JSON-serialized frames: the constructor sets version 1, and toJson starts each
 * subclass's object with that version key.
 */
package com.ixleria.clean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFrame implements Payload {
   public int frameVersion;

   public BaseFrame() {
      this.frameVersion = 1;
   }

   @Override
   public JSONObject toJson() throws JSONException {
      JSONObject object = new JSONObject();
      object.put("fl.frame.version", this.frameVersion);
      return object;
   }
}
