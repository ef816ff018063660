package com.ixleria.clean;

/**
 * Release whatever the holder acquired; isDisposed() queries the state.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
