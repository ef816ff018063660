package com.ixleria.clean;

/**
 * Implementations may throw any checked exception when cancelling.
 */
public interface Cancelable {

    /**
     * Cancels the operation.
     */
    void cancel() throws Exception;
}
