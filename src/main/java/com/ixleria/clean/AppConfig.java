package com.ixleria.clean;

import java.util.Map;

/**
 * Receives the events of the ad managers.
 */
public interface AppConfig {
    void onEventWithParams(String event, Map<String, String> values);

    void onEvent(String event);
}
