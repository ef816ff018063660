/*
 * A Firebase component factory that passes its value and the container to Component's intoSet
 * lambda, then returns that same value.
 */
package com.ixleria.clean;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class IntoSetFactory implements ComponentFactory {
    public final Object value;

    public IntoSetFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Component._lambda$intoSet$4(value, container);
        return value;
    }
}
