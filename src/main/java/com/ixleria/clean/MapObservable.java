package com.ixleria.clean;

public final class MapObservable<T, U> extends UpstreamObservable<T, U> {
    public final MapFunction<? super T, ? extends U> mapper;

    public MapObservable(StreamSource<T> source, MapFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }
}
