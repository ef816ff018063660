/*
 * Maps each upstream item through mapper by handing subscription to RxJava's ObservableMap over
 * the same source.
 */
package com.ixleria.clean;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class MapObservable<T, U> extends SourceWrapper<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    /**
     * Each item of the source reaches the observer as mapper's result.
     */
    @Override
    public void subscribeActual(Observer<? super U> observer) {
        new ObservableMap<T, U>(source, mapper).subscribe(observer);
    }
}
