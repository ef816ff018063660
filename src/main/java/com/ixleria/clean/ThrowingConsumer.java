package com.ixleria.clean;

/**
 * Represents an operation that accepts a single input element which might throw and returns no result.
 *
 * @param <T> input type.
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {

  /**
   * May throw any Throwable, including checked exceptions, so callers must catch it or declare it.
   */
  void accept(T t) throws Throwable;
}
