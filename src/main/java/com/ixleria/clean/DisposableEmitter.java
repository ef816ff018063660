package com.ixleria.clean;

public interface DisposableEmitter<T> extends FuseableQueue<T>, DisposableHandle {
}
