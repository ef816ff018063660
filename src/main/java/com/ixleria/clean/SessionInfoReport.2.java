package com.ixleria.clean;

import com.flurry.sdk.ji;

public final class SessionInfoReport extends BaseReport {
    public static final String VERSION = "13030000";

    @Override
    public final ji getType() {
        return ji.DYNAMIC_SESSION_INFO;
    }

    public static void sendSessionInfo() {
        Dispatcher.getInstance().dispatch(new SessionInfoReport(new SessionInfoPayload(VERSION)));
    }

    public SessionInfoReport(Config config) {
        super(config);
    }
}
