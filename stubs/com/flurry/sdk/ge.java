// Stand-in for Flurry's obfuscated error sink (com.flurry.sdk.ge): not served; the error is accepted, nothing is sent.
package com.flurry.sdk;

public final class ge {
    public static void reportError(Object error) {
    }
}
