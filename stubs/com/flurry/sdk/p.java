// Stand-in for Flurry's obfuscated app-state enum (com.flurry.sdk.p): not served; the state code is its ordinal.
package com.flurry.sdk;

public enum p {
    UNKNOWN;

    public final int code = ordinal();
}
