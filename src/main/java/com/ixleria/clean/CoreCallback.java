package com.ixleria.clean;

import java.util.Map;

/**
 * Receives the events and errors that Analytics forwards.
 */
public interface CoreCallback {
    void onEventWithParams(String event, Map<String, String> values);

    void onError(Throwable e);

    void onEvent(String event);
}
