/*
 * Global hook points: volatile fields hold an optional error consumer and assembly functions for
 * SafeObservable, Observable and Completable. Each assembly method passes its source through the
 * hook when one is set, or else returns it unchanged. onError wraps non-bug errors in
 * UndeliverableException, then gives the error to errorHandler or, failing that, prints it and
 * passes it to the current thread's uncaught handler.
 */
package com.ixleria.clean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class RxPlugins {

    /**
     * Returns true only for the six listed types or their subclasses; for example, a
     * NullPointerException gives true and an IOException gives false.
     */
    public static boolean isBug(Throwable error) {
        if (!(error instanceof OnErrorNotImplementedException)) {
            if (!(error instanceof MissingBackpressureException)) {
                if (!(error instanceof IllegalStateException)) {
                    if (!(error instanceof NullPointerException)) {
                        if (!(error instanceof IllegalArgumentException)) {
                            if (!(error instanceof CompositeException)) {
                                return false;
                            }
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    public static volatile ThrowingConsumer<? super Throwable> errorHandler;
    public static void onError(Throwable error) {
        // The volatile field is read once, so a concurrent change cannot swap the handler between
        // the null check and the call.
        ThrowingConsumer<? super Throwable> f = errorHandler;

        if (error == null) {
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else {
            // The handler then receives an UndeliverableException whose cause is the original
            // error.
            if (!isBug(error)) {
                error = new UndeliverableException(error);
            }
        }

        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                uncaught(e);
            }
        }

        error.printStackTrace();
        uncaught(error);
    }

    public static void uncaught(Throwable error) {
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        handler.uncaughtException(currentThread, error);
    }

    public static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable e) {
            // A failing hook is rethrown through ExceptionHelper.wrapOrThrow, so a checked
            // exception leaves as an unchecked one.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
    public static volatile Function<? super SafeObservable, ? extends SafeObservable> onSingleAssembly;
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> SafeObservable<T> onSingleAssembly(SafeObservable<T> source) {
        // The raw types let one hook serve any element type, and the result is cast back to
        // SafeObservable<T> unchecked.
        Function<? super SafeObservable, ? extends SafeObservable> f = onSingleAssembly;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }
    public static volatile Function<? super Observable, ? extends Observable> onObservableAssembly;
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> Observable<T> onObservableAssembly(Observable<T> source) {
        Function<? super Observable, ? extends Observable> f = onObservableAssembly;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }
    public static Completable onCompletableAssembly(Completable source) {
        Function<? super Completable, ? extends Completable> f = onCompletableAssembly;

        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }
    public static volatile Function<? super Completable, ? extends Completable> onCompletableAssembly;
}
