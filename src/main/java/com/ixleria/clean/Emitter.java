package com.ixleria.clean;

public interface Emitter<T> extends ValueEmitter<T> {

    void setDisposable(DisposableHandle d);

    void setCancellable(Cancelable c);

    boolean isDisposed();
}
