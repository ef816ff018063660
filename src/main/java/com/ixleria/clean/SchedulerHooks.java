package com.ixleria.clean;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerHooks {
    public static volatile HookFunction<Callable<Scheduler>, Scheduler> callableSchedulerHook;
    public static volatile HookFunction<Scheduler, Scheduler> schedulerHook;

    public static Scheduler callHookedScheduler(HookFunction<Callable<Scheduler>, Scheduler> hook, Callable<Scheduler> callable) {
        Scheduler sch = applyHook(hook, callable);
        Objects.requireNonNull(sch, "Scheduler Callable returned null");
        return sch;
    }

    public static <T, R> R applyHook(HookFunction<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw RxExceptions.propagate(ex);
        }
    }

    public static Scheduler hookScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        HookFunction<Scheduler, Scheduler> f = schedulerHook;
        if (f == null) {
            return scheduler;
        }
        return applyHook(f, scheduler);
    }

    public static Scheduler hookCallableScheduler(Callable<Scheduler> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        HookFunction<Callable<Scheduler>, Scheduler> f = callableSchedulerHook;
        if (f == null) {
            return callScheduler(scheduler);
        }
        return callHookedScheduler(f, scheduler);
    }

    public static Scheduler callScheduler(Callable<Scheduler> scheduler) {
        try {
            Scheduler sch = scheduler.call();
            if (sch == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return sch;
        } catch (Throwable ex) {
            throw RxExceptions.propagate(ex);
        }
    }
}
