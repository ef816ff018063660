package com.ixleria.clean;

public interface ResultCallback2<T> {
}
