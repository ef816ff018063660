/*
 * Reports a Bolts task's error to the global unobserved-exception handler when this notifier is
 * finalized, unless clear was called first.
 */
package com.ixleria.clean;

import bolts.Task;
import bolts.UnobservedTaskException;

/**
 * Notifier for unobserved tasks.
 */
public class UnobservedTaskNotifier {
    public Task<?> task;

    /**
     * @param task Determined later whether needs to notify.
     */
    public UnobservedTaskNotifier(Task<?> task) {
        this.task = task;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (task != null) {
                Task.UnobservedExceptionHandler unobservedExceptionHandler = Task.getUnobservedExceptionHandler();
                if (unobservedExceptionHandler != null) {
                    Exception error = task.getError();
                    // The handler gets the task plus its error wrapped in UnobservedTaskException;
                    // nothing is reported when no global handler is registered.
                    unobservedExceptionHandler.unobservedException(task, new UnobservedTaskException(error));
                }
            }
        } finally {
            // Placed in finally so the superclass finalizer runs even if the handler throws.
            super.finalize();
        }
    }

    /**
     * Clears task ahead to avoid notifying.
     */
    public void clear() {
        this.task = null;
    }
}
