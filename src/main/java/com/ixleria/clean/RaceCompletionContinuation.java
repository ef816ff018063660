/*
 * Task continuation that passes each finished task, with the stored TaskCompletionSource, to the
 * Crashlytics Utils race helper. It returns null, so the continuation's own result is null.
 */
package com.ixleria.clean;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class RaceCompletionContinuation implements Continuation {
    @Override
    public final Object then(Task task) throws Exception {
        Utils._lambda$race$0(source, task);
        return null;
    }

    public final TaskCompletionSource source;

    public RaceCompletionContinuation(TaskCompletionSource source) {
        this.source = source;
    }
}
