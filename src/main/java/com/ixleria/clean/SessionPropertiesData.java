package com.ixleria.clean;

import java.util.Map;

/**
 * Session properties by name, as the app set them.
 */
public final class SessionPropertiesData {
    public final Map<String, String> properties;

    public SessionPropertiesData(Map<String, String> properties) {
        this.properties = properties;
    }
}
