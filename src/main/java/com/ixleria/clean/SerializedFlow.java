/*
 * Wraps another AbstractSerializedFlow. Subscribers attach directly to the wrapped flow, while
 * every signal sent to this wrapper passes first through a SerializedObserver built around it.
 * isClosed reports the wrapped flow's state.
 */
package com.ixleria.clean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Lets several threads signal the wrapped flow: the calls reach it one at a time, through a
 * SerializedObserver.
 */
public final class SerializedFlow<T> extends AbstractSerializedFlow<T> {
    public final AbstractSerializedFlow<T> actual;
    /**
     * Built once in the constructor around actual, so all four signal methods share one
     * serializer.
     */
    public final SerializedObserver<T> serializer;

    public SerializedFlow(AbstractSerializedFlow<T> actual) {
        this.actual = actual;
        this.serializer = new SerializedObserver<T>(actual);
    }

    @Override
    public boolean isClosed() {
        return actual.isClosed();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        actual.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        serializer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        serializer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        serializer.onError(e);
    }

    @Override
    public void onComplete() {
        serializer.onComplete();
    }
}
