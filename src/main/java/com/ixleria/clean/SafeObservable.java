/*
 * Abstract RxJava 3 Observable whose toSerialized wraps itself in ObservableSerialized and passes
 * the result through the RxPlugins assembly hook.
 */
package com.ixleria.clean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSerialized;

public abstract class SafeObservable<T> extends Observable<T> {
    public Observable<T> toSerialized() {
        return RxPlugins.onObservableAssembly(new ObservableSerialized<>(this));
    }
}
