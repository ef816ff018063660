/*
 * Extends the base frame's JSON with a notification key and an enabled flag.
 */
package com.ixleria.clean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationKeyFrame extends BaseFrame {
    public final boolean notificationEnabled;
    public final String notificationKey;

    public NotificationKeyFrame(@NonNull String key, boolean enabled) {
        this.notificationKey = key;
        this.notificationEnabled = enabled;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // A null or empty key is left out entirely, while the flag is always written, so key ""
        // with true yields only fl.notification.enabled=true.
        if (!TextUtils.isEmpty(this.notificationKey)) {
            json.put("fl.notification.key", this.notificationKey);
        }
        json.put("fl.notification.enabled", this.notificationEnabled);
        return json;
    }
}
