/*
 * Base emitter whose offer always throws UnsupportedOperationException, so subclasses cannot
 * enqueue through it.
 */
package com.ixleria.clean;

public abstract class NonOfferableQueue<T> implements DisposableEmitter<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
