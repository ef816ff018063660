/*
 * A shared Observable that emits nothing and completes each subscriber at once; as a
 * ScalarCallable it lets RxJava see that emptiness during assembly.
 */
package com.ixleria.clean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable
        extends Observable<Object> implements ScalarCallable<Object>  {
    public static final Observable<Object> INSTANCE = new EmptyObservable();


    @Override
    public void subscribeActual(final Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        // Returning null marks the scalar as empty rather than holding a value.
        return null;
    }
}
