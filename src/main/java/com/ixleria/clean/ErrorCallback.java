package com.ixleria.clean;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the signals of one collection run, by ad unit id, and the last error met.
 */
public class ErrorCallback {
    private final Map<String, String> signals = new HashMap<>();
    private String errorMessage;

    public synchronized Map<String, String> getSignals() {
        return signals;
    }

    public synchronized String getErrorMessage() {
        return errorMessage;
    }

    public synchronized void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
