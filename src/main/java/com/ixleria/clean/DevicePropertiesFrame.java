/*
 * Frame carrying a string map of device properties, serialized under its own key after the base
 * version field.
 */
package com.ixleria.clean;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePropertiesFrame extends BaseFrame {
   public final Map<String, String> deviceProperties;

   public DevicePropertiesFrame(@NonNull Map<String, String> props) {
      // Copies the map so later changes to the caller's map leave the frame unchanged; a null map
      // throws NullPointerException.
      this.deviceProperties = new HashMap(props);
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject object = super.toJson();
      object.put("fl.device.properties", JsonUtils.fromMap(this.deviceProperties));
      return object;
   }
}
