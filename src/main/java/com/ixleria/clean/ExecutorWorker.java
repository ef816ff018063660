package com.ixleria.clean;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler worker that wraps a ScheduledExecutorService.
 */
public class ExecutorWorker extends Scheduler.Worker implements Disposable {

    public final ScheduledExecutorService executor;

    /**
     * Volatile so that dispose or shutdown on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;

    /**
     * Constructs the ExecutorWorker with an executor created from the given factory.
     * @param factory the thread factory
     */
    public ExecutorWorker(ThreadFactory factory) {
        executor = SchedulerPoolFactory.create(factory);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Once disposed, nothing is handed to the executor; callers get the empty handle instead
        // of a rejection.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        return scheduleWithTracker(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // Unlike shutdown(), this interrupts running tasks and drops queued ones.
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Call this method when the executor shouldn't be used anymore and the
     * threads can be cleaned up via ScheduledExecutorService.shutdown().
     */
    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    /**
     * Schedules the task on the underlying executor service and returns
     * the task holding its Future.
     * @param runnable the runnable instance
     * @param delayTime the delay amount
     * @param unit the time unit
     * @return the scheduled task
     */
    public Disposable scheduleTask(Runnable runnable,
            long delayTime, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable));

        try {
            Future future;
            // A zero or negative delay runs the task as soon as possible through submit.
            if (delayTime <= 0L) {
                future = executor.submit(task);
            } else {
                future = executor.schedule(task, delayTime, unit);
            }
            // Storing the future lets disposing the returned task cancel the execution.
            task.setFuture(future);

            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * Schedules the task on the underlying executor service and returns
     * the task holding its Future. The task is added to the given tracker
     * and removed from it again if the executor rejects it.
     * @param action the runnable instance
     * @param delayTime the delay amount
     * @param unit the time unit
     * @param parent the optional tracker of the task
     * @return the scheduled task
     */
    public ScheduledRunnable scheduleWithTracker(Runnable action,
            long delayTime, TimeUnit unit, DisposableContainer parent) {

        Runnable decoratedRun = RxJavaPlugins.onSchedule(action);

        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            // When the tracker does not accept the task, it is returned without ever being
            // submitted.
            if (!parent.add(task)) {
                return task;
            }
        }

        Future future;
        try {
            if (delayTime <= 0L) {
                // The cast picks the Callable overload of submit and schedule.
                future = executor.submit((Callable) task);
            } else {
                future = executor.schedule((Callable) task, delayTime, unit);
            }
            task.setFuture(future);
        } catch (RejectedExecutionException ex) {
            // Removed again so the tracker does not keep a task that will never run; the task is
            // still returned, without a future.
            if (parent != null) {
                parent.delete(task);
            }
            RxJavaPlugins.onError(ex);
        }

        return task;
    }
}
