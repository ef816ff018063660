// Stand-in for Crashlytics internals (com.google.firebase.crashlytics.internal.common): the recovered internals call
// a member the real artifact keeps private. The first task of a race to finish completes the shared source.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utils {
    public static Object _lambda$race$0(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
