// Stand-in for Flurry analytics (service not rebuilt): plain, calls are accepted and nothing is sent.
package com.flurry.android;

public final class FlurryPerformance {
    public static final int ALL = ~0;
}
