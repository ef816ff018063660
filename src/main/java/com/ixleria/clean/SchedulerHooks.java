/*
 * Applies optional global hooks to RxJava 2 schedulers. Each hook field is read once into a local
 * variable. When the hook is null, a plain scheduler passes through unchanged and a Callable is
 * simply called. Failures from hooks or callables are rethrown through Exceptions.propagate, and
 * null schedulers are rejected with NullPointerException.
 */
package com.ixleria.clean;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerHooks {
    /**
     * Volatile so that a hook set on one thread is seen by others; null means no hook.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> callableSchedulerHook;
    public static volatile Function<Scheduler, Scheduler> schedulerHook;

    public static Scheduler callHookedScheduler(Function<Callable<Scheduler>, Scheduler> hook, Callable<Scheduler> callable) {
        Scheduler sch = applyHook(hook, callable);
        Objects.requireNonNull(sch, "Scheduler Callable returned null");
        return sch;
    }

    public static <T, R> R applyHook(Function<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler hookScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        // Read once so a concurrent reset cannot null the hook between the check and the call.
        Function<Scheduler, Scheduler> f = schedulerHook;
        if (f == null) {
            return scheduler;
        }
        return applyHook(f, scheduler);
    }

    public static Scheduler hookCallableScheduler(Callable<Scheduler> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Callable<Scheduler>, Scheduler> f = callableSchedulerHook;
        if (f == null) {
            return callScheduler(scheduler);
        }
        return callHookedScheduler(f, scheduler);
    }

    public static Scheduler callScheduler(Callable<Scheduler> scheduler) {
        try {
            Scheduler sch = scheduler.call();
            // The NullPointerException thrown here is caught below and rethrown unchanged by
            // propagate, since it is already unchecked.
            if (sch == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return sch;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }
}
