/*
 * Hands OkHttp one shared EventListener: create ignores the call and returns the constructor's
 * instance for every call.
 */
package com.ixleria.clean;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {

    public final EventListener listener;

    public EventListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final EventListener create(Call call) {
        return this.listener;
    }
}
