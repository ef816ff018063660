package com.ixleria.clean;

import java.util.HashMap;
import java.util.Map;

public final class ErrorParameters {
    /**
     * Parameters added to an uncaught crash: none are collected, so a fresh map the caller may fill.
     */
    public static Map<String, String> collect() {
        return new HashMap<>();
    }
}
