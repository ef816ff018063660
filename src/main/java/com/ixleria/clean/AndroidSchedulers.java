package com.ixleria.clean;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Main-thread scheduler, routed through the RxAndroidPlugins hooks.
 */
public final class AndroidSchedulers {

    /**
     * The holder class delays creating the Handler until MAIN_THREAD is first read.
     */
    public static final class MainThreadHolder {
        public static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
    public static final Scheduler mainThread = RxAndroidPlugins.initMainThreadScheduler(
        new Callable<Scheduler>() {
            @Override public Scheduler call() throws Exception {
                return MainThreadHolder.MAIN_THREAD;
            }
        });


    /**
     * The hook is applied on every call, not cached.
     */
    public static Scheduler getMainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(mainThread);
    }
}
