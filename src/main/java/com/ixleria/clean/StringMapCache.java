package com.ixleria.clean;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Cache of string maps keyed by string.
 */
public class StringMapCache {

    // Matches one or more hexadecimal digits
    public static final Pattern hexPattern = Pattern.compile("\\p{XDigit}+");

    // Cache: outer key -> (inner key -> value)
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, String>> cache;

    public StringMapCache() {
        cache = new ConcurrentHashMap<String, ConcurrentHashMap<String, String>>();
    }

    public void clear() {
        cache.clear();
    }

    /**
     * Returns the live map, not a copy, so callers share every change. ConcurrentHashMap rejects
     * null keys and values.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, String>> getCache() {
        return cache;
    }
}
