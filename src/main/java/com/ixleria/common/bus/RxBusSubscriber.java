/*
 * Turns each bus event into a call to onEvent; errors and completion are dropped, and the
 * subscriber can be disposed like any DisposableObserver.
 */
package com.ixleria.common.bus;

import io.reactivex.observers.DisposableObserver;

/**
 * A disposable bus subscriber: each event reaches onEvent.
 */
public abstract class RxBusSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onEvent(T t);
}
