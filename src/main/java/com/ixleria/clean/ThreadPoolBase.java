package com.ixleria.clean;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * A named task queue; a job goes to the parent queue, or without one runs on the caller's thread.
 */
public class ThreadPoolBase {
    public final String name;
    public final ThreadPoolBase parent;
    public final boolean serial;

    public ThreadPoolBase(String name, ThreadPoolBase parent, boolean serial) {
        this.name = name;
        this.parent = parent;
        this.serial = serial;
    }

    public Future<Void> submitTask(Runnable runnable) {
        FutureTask<Void> task = new FutureTask<>(runnable, null);
        enqueue(new QueuedJob.Job(task, false));
        return task;
    }

    public void runTask(Runnable runnable) {
        enqueue(new QueuedJob.Job(runnable, false));
    }

    public boolean enqueue(QueuedJob.Job job) {
        if (parent != null) {
            return parent.enqueue(job);
        }
        job.run();
        return true;
    }
}
