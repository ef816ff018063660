package com.ixleria.clean;

public abstract class SafeObservable<T> extends BaseFlowable<T> {
    public BaseFlowable<T> toSerialized() {
        return RxPlugins.onObservableAssembly(new ObservableWrapper<>(this));
    }
}
