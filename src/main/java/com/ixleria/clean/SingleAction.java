package com.ixleria.clean;

/**
 * Action applied to a value of type T.
 *
 * @param <T> single action target type
 */
@FunctionalInterface
public interface SingleAction<T> {
  /**
   * Called with the target value; the interface sets no rule on null.
   */
  void executeOnAction(T schedule);
}
