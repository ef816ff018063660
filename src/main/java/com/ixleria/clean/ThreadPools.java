/*
 * Provides a factory for background thread pools sized from the processor count, and one shared
 * executor that runs tasks on the Android main thread.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static final ThreadPools instance = new ThreadPools();
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors give 5 core and 9 maximum threads; with an unbounded
     * LinkedBlockingQueue, ThreadPoolExecutor starts threads past the core size only when the
     * queue refuses a task.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public final Executor mainThreadExecutor;

    public ThreadPools() {
        this.mainThreadExecutor = new MainThreadExecutor();
    }

    public static class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // Each call builds a fresh Handler on the main looper and posts the runnable, so it
            // runs later, never inline, even when called from the main thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static ExecutorService newThreadPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Core threads also time out after the 1 s keep-alive, so an idle pool shrinks to zero
        // threads.
        allowCoreTimeout(executor, true);

        return executor;
    }

    /**
     * Calls allowCoreThreadTimeOut.
     */
    @SuppressLint("NewApi")
    public static void allowCoreTimeout(ThreadPoolExecutor executor, boolean enableTimeout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            executor.allowCoreThreadTimeOut(enableTimeout);
        }
    }

    public static Executor getMainThreadExecutor() {
        return instance.mainThreadExecutor;
    }
}
