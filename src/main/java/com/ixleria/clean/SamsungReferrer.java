package com.ixleria.clean;

/**
 * The install referrer read from the Samsung Galaxy Store, with its times.
 */
public class SamsungReferrer {
    public static String referrer = null;
    public static long lastFetchTime = Long.MIN_VALUE;
    public static long lastAttemptTime = Long.MIN_VALUE;
}
