/*
 * Abstract RxJava 2 Observable that holds an upstream source of one item type while emitting
 * another.
 */
package com.ixleria.clean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class SourceWrapper<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public SourceWrapper(ObservableSource<T> source) {
        this.source = source;
    }
}
