package com.ixleria.clean;

import com.flurry.sdk.ji;

/**
 * A report as the dispatcher and session controller see it.
 */
public interface FrameInfo {
    String toJsonString();

    Payload getPayload();

    byte getFlags();

    boolean isPersistent();

    long getCreatedAtMillis();

    long getElapsedRealtimeMillis();

    ji getType();
}
