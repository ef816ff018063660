package com.ixleria.clean;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide queue of reports waiting to be sent, in the order they were dispatched.
 */
public final class Dispatcher {
    public static Dispatcher instance;
    public final List<FrameInfo> pending = new ArrayList<>();

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public synchronized void dispatch(FrameInfo report) {
        pending.add(report);
    }
}
