// Stand-in for Firebase components (com.google.firebase.components): see ComponentContainer.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
