/*
 * Task continuation that hands a finished Remote Config fetch task to a ConfigFetchHandler, using
 * a date captured at construction. It then returns the same task, so the chain carries that task
 * on unchanged.
 */
package com.ixleria.clean;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

/**
 * Continuation that calls handler.onFetchComplete with the stored date and the finished task.
 */
public final class FetchCompletionContinuation implements Continuation {
    @Override
    public final Object then(Task task) {
        handler.onFetchComplete(date, task);
        return task;
    }

    public final ConfigFetchHandler handler;
    public final Date date;

    public FetchCompletionContinuation(ConfigFetchHandler handler, Date date) {
        this.handler = handler;
        this.date = date;
    }
}
