package com.ixleria.clean;

/**
 * Referrer and channel of this install, read by AdjustTracker when an attribution arrives.
 */
public class ReferrerInfo {
    public static String referrer;
    public static String channel;
}
