/*
 * Wraps one fixed object as a Firebase ComponentFactory so that a component container can be
 * handed that object when it asks for it.
 */
package com.ixleria.clean;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Lambda implementation of {@link ComponentFactory}. */
public final class ComponentInitializer implements ComponentFactory {
  public final Object value;

  public ComponentInitializer(Object value) {
    this.value = value;
  }

  @Override
  public Object create(ComponentContainer container) {
    // The result of this call is ignored, and create returns the stored value itself.
    Component._lambda$of$0(value, container);
    return value;
  }
}
