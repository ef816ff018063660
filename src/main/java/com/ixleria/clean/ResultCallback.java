/*
 * Single-method callback that receives one result value of type T.
 */
package com.ixleria.clean;

public interface ResultCallback<T> {

    void onResult(T result);
}
