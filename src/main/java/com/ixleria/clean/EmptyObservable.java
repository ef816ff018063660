package com.ixleria.clean;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Shared stateless empty source; use INSTANCE.
 */
public final class EmptyObservable
        extends BaseObservable<Object> implements ScalarCallable<Object>  {
    public static final BaseObservable<Object> INSTANCE = new EmptyObservable();


    @Override
    public void subscribeActual(final Observer<? super Object> observer) {
        // Completes the observer at once and never emits an item.
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        // Null here means the source has no value.
        return null;
    }
}
