/*
 * Builds a report around a SessionInfoPayload carrying the fixed VERSION string and hands it to
 * the Dispatcher singleton in sendSessionInfo.
 */
package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class SessionInfoReport extends BaseReport {
    public static final String VERSION = "13030000";

    public SessionInfoReport(Payload data) {
        super(data);
    }

    @Override
    public final ji getType() {
        return ji.SESSION_INFO;
    }

    public static void sendSessionInfo() {
        Dispatcher.getInstance().dispatch(new SessionInfoReport(new SessionInfoPayload(VERSION)));
    }
}
