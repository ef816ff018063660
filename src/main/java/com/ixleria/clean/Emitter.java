/*
 * Extends the RxJava emitter with ways to attach a disposable or cancellable resource and to query
 * disposal.
 */
package com.ixleria.clean;

import io.reactivex.disposables.Disposable;

public interface Emitter<T> extends io.reactivex.Emitter<T> {

    void setDisposable(Disposable d);

    void setCancellable(Cancelable c);

    boolean isDisposed();
}
