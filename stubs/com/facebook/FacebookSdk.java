// Stand-in for Facebook core analytics (not rebuilt): plain, nothing initialises the SDK and nothing is sent.
package com.facebook;

public final class FacebookSdk {
    public static boolean isInitialized() {
        return false;
    }
}
