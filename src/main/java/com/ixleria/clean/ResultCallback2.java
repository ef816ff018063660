package com.ixleria.clean;

@FunctionalInterface
public interface ResultCallback2<T> {
}
