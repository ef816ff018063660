package com.ixleria.clean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named component that reports events of one kind to its observers.
 */
public class ProviderBase<T> {
    public final String name;
    public final List<ProviderObserver> observers = new CopyOnWriteArrayList<>();
    public boolean initialized;

    public ProviderBase(String name) {
        this.name = name;
    }

    public void init() {
        initialized = true;
    }

    public void reportEvent(T event) {
        for (ProviderObserver observer : observers) {
            observer.onNotify(event);
        }
    }
}
