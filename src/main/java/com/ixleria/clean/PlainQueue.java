package com.ixleria.clean;

/**
 * A queue that takes non-null elements and hands them out in order.
 */
public interface PlainQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();
}
