/*
 * Base for report frames: the constructor stamps wall-clock and elapsed-realtime creation times
 * and marks the report persistent. The FrameInfo accessors expose those values, flag bits and the
 * payload rendered as JSON.
 */
package com.ixleria.clean;

import android.os.SystemClock;

import org.json.JSONException;

public abstract class BaseReport implements FrameInfo {

    public long createdAtMillis;
    public Payload payload;
    public boolean persistent;
    public long elapsedRealtimeMillis;

    public BaseReport(Payload payload) {
        this.createdAtMillis = System.currentTimeMillis();
        this.elapsedRealtimeMillis = SystemClock.elapsedRealtime();
        this.payload = payload;
        this.persistent = true;
    }

    /**
     * Desc: 將BaseReport相關信息，轉換為字符串
     *
     * @return String
     */
    @Override
    public final String toJsonString() {
        try {
            return this.payload.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException from the payload yields an empty string instead of propagating.
            return "";
        }
    }

    @Override
    public final Payload getPayload() {
        return this.payload;
    }

    @Override
    public final byte getFlags() {
        // Bit 0x80 is always set, and the low bit is 1 only when not persistent. Persistent gives
        // 0x80 (byte -128); non-persistent gives 0x81 (byte -127).
        return (byte) ((!this.persistent ? 1 : 0) | 0x80);
    }

    @Override
    public final boolean isPersistent() {
        return this.persistent;
    }

    @Override
    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    @Override
    public final long getElapsedRealtimeMillis() {
        return this.elapsedRealtimeMillis;
    }

}
