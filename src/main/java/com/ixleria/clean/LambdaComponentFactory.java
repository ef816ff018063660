package com.ixleria.clean;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/*
 * Component factory that returns the instance it was created with.
 */
public final class LambdaComponentFactory implements ComponentFactory {
  public final Object instance;

  public LambdaComponentFactory(Object instance) {
    this.instance = instance;
  }

  /**
   * Ignores the container; every call returns the same stored instance, never a new one.
   */
  @Override
  public final Object create(ComponentContainer container) {
    return instance;
  }
}
