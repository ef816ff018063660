package com.ixleria.clean;

/**
 * Counts the tasks still running and runs the idle action once the count is back to zero.
 */
public class PendingTaskGate {
    private int pending;
    private Runnable onIdle;

    public synchronized void acquire() {
        pending++;
    }

    public synchronized void release() {
        pending--;
        runIfIdle();
    }

    /** Runs now if no task is pending, else when the last one is released. */
    public synchronized void setOnIdle(Runnable onIdle) {
        this.onIdle = onIdle;
        runIfIdle();
    }

    private void runIfIdle() {
        if (pending <= 0 && onIdle != null) {
            Runnable action = onIdle;
            onIdle = null;
            action.run();
        }
    }
}
