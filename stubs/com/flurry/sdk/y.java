// Stand-in for Flurry's obfuscated error-id enum (com.flurry.sdk.y): not served; the id string is the constant's name.
package com.flurry.sdk;

public enum y {
    UNCAUGHT_EXCEPTION_ID;

    public final String id = name();
}
