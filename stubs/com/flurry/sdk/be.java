// Stand-in for Flurry's obfuscated notification helper (com.flurry.sdk.be): not served; the call is accepted, nothing is sent.
package com.flurry.sdk;

public final class be {
    public static void onNotificationKeyChanged() {
    }
}
