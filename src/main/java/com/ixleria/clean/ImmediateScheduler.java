/*
 * Provides an RxJava Scheduler that runs work on the calling thread instead of on a pool.
 * scheduleDirect runs the task at once, and its delayed form first blocks the caller for the
 * delay. Each Worker keeps a priority queue of TimedRunnables ordered by due time and then by a
 * sequence number. The first caller to raise the work-in-progress counter drains that queue, and
 * later callers only enqueue. SleepingRunnable waits out whatever delay remains before its task
 * runs, and the worker's disposed flag is checked before and after that wait.
 */
package com.ixleria.clean;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateScheduler extends Scheduler {

    /** 单类实例 */
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    public static ImmediateScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task passes through the RxJavaPlugins schedule hook and has finished by the time
        // this returns, so an empty disposable is all that is returned.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new ImmediateWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the caller for the whole delay. If interrupted, the task is skipped, the
            // interrupt flag is restored and the exception goes to RxJavaPlugins.onError.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }

    /**
     * 立即执行的工作对象
     */
    public static final class ImmediateWorker extends Worker implements Disposable {

        public final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * Counts enqueues the drain loop has not yet accounted for; a nonzero value means some
         * thread is draining.
         */
        public final AtomicInteger wip;

        /**
         * Increasing sequence number that breaks ties between tasks due at the same millisecond.
         */
        public final AtomicInteger counter;

        public volatile boolean disposed;

        public ImmediateWorker() {
            queue = new PriorityBlockingQueue<TimedRunnable>();
            wip = new AtomicInteger();
            counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Absolute due time in milliseconds, for example now 1000 plus a 50 ms delay gives
            // 1050. It serves as the queue priority and as SleepingRunnable's target.
            long initialTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, initialTime), initialTime);
        }

        @Override
        public void dispose() {
            // Only sets the flag. The queue is cleared on the drain loop's next check, and pending
            // SleepingRunnables skip their task.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);
            // Only the caller that sees zero drains. That caller returns from inside the loop with
            // an empty disposable, since its own task has already run by then.
            if (wip.getAndIncrement() == 0) {

                int missed = 1;
                final PriorityBlockingQueue<TimedRunnable> q = queue;

                for (;;) {
                    // 已释放时清空队列
                    if (isDisposed()) {
                        q.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = q.poll();
                    if (polled == null) {
                        // Each enqueue during draining raised wip, so an empty poll subtracts what
                        // was counted and loops again if more arrived. For example, with wip at 2
                        // and missed at 1, the subtraction leaves 1 and the loop continues. The
                        // next empty poll subtracts that 1, reaches 0 and exits.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                        continue;
                    }
                    // Tasks cancelled through their handle are skipped even if polled before
                    // removal took effect.
                    if (!polled.disposed) {
                        polled.run.run();
                    }
                }
            }
            // 返回可将该任务移出队列的句柄
            return Disposables.fromRunnable(new DisposeTaskRunnable(timedRunnable));
        }

        /**
         * 将任务标记为已释放并移出队列
         */
        public final class DisposeTaskRunnable implements Runnable {
            public final TimedRunnable timedTask;

            public DisposeTaskRunnable(TimedRunnable timedRunnable) {
                this.timedTask = timedRunnable;
            }

            @Override
            public void run() {
                timedTask.disposed = true;
                queue.remove(timedTask);
            }
        }
    }

    /**
     * 托管的 Runnable 等待执行
     */
    public static final class SleepingRunnable implements Runnable {
        
        public final Runnable task;
        public final ImmediateWorker worker;
        public final long execTime;
        
        public SleepingRunnable(Runnable run, ImmediateWorker worker, long execTime) {
            this.task = run;
            this.worker = worker;
            this.execTime = execTime;
        }
        
        @Override
        public void run() {
            // Recomputes the remaining wait at run time, so with execTime 1050 and now 1030 it
            // sleeps 20 ms. If earlier tasks ran late, the delay is zero or negative and the task
            // runs at once.
            if (!worker.disposed) {
                long delay = execTime - worker.now(TimeUnit.MILLISECONDS);
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(ex);
                        return;
                    }
                }
                // Checked again because the worker may have been disposed during the sleep.
                if (!worker.disposed) {
                    task.run();
                }
            }
        }
    }

    /**
     * Orders by due time and then by count, so two tasks both due at 1050 with counts 3 and 4 run
     * in enqueue order, 3 first.
     */
    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final long execTime;
        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            int timeCompare = ObjectHelper.compare(execTime, o.execTime);
            if (timeCompare == 0) {
                return ObjectHelper.compare(count, o.count);
            }
            return timeCompare;
        }
    }
}
