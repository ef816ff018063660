/*
 * Runs each job either on the calling thread or through the supplied Executor, and reports with
 * the boolean result whether dispatch succeeded.
 */
package com.ixleria.clean;

import java.util.Timer;
import java.util.concurrent.Executor;

public final class ExecutorTaskQueue extends NamedThreadPool {

    public static Timer globalTimer = new Timer("ExecutorQueue Global Timer", true);

    public Executor executor;

    public ExecutorTaskQueue(Executor executor, String name) {
        super(name);
        this.executor = executor;
    }

    @Override
    public final synchronized boolean enqueue(QueuedJob.Job job) {
        try {
            if (job.runsInline()) {
                job.run();
            } else {
                executor.execute(job);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
