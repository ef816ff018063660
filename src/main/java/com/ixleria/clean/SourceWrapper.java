package com.ixleria.clean;

public abstract class SourceWrapper<T, U> extends BaseObservable<U> {
    public final UpstreamSource<T> source;

    public SourceWrapper(UpstreamSource<T> source) {
        this.source = source;
    }
}
