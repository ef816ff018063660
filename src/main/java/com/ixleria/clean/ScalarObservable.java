/*
 * Observable of one fixed value. Subscribing hands the observer a ScalarDisposable, which emits
 * the value and then completes unless disposed first. Implementing ScalarCallable lets RxJava
 * operators read the value through call() without subscribing.
 */
package com.ixleria.clean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class ScalarObservable<T> extends Observable<T> implements ScalarCallable<T> {
    public final T value;

    public ScalarObservable(T value) {
        this.value = value;
    }

    @Override public T call() {
        return value;
    }

    @Override public void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
