/*
 * Exposes the Android main-looper scheduler, supplied through a Callable to
 * SchedulerHooks.hookCallableScheduler when the class initializes, and passed through
 * hookScheduler again on every getMainThread call.
 */
package com.ixleria.clean;

import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * Main-thread scheduler, routed through SchedulerHooks.
 */
public final class AndroidSchedulers {

    /**
     * The nested holder means the Looper-backed scheduler is only built when MAIN_THREAD is first
     * read.
     */
    public static final class MainThreadHolder {
        public static final Scheduler MAIN_THREAD = io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper(), false);
    }
    public static final Scheduler mainThread = SchedulerHooks.hookCallableScheduler(
        new Callable<Scheduler>() {
            @Override public Scheduler call() throws Exception {
                return MainThreadHolder.MAIN_THREAD;
            }
        });


    public static Scheduler getMainThread() {
        return SchedulerHooks.hookScheduler(mainThread);
    }
}
