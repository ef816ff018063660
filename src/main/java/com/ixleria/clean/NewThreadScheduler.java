package com.ixleria.clean;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler whose workers take their threads from the given thread factory.
 */
public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory DEFAULT_THREAD_FACTORY;
    public final ThreadFactory factory;

    static {
        // Priority comes from the rx2.newthread-priority system property (default NORM_PRIORITY)
        // and is clamped to 1..10, e.g. 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY).intValue()));
        DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory factory) {
        this.factory = factory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call builds a new ExecutorWorker from this factory.
        return new ExecutorWorker(this.factory);
    }
}
