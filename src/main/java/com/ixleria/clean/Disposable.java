package com.ixleria.clean;

/**
 * Release whatever the holder acquired.
 */
public interface Disposable {
    void dispose();
}
