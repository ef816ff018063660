/*
 * Joins a fuseable queue and Disposable in a single type.
 */
package com.ixleria.clean;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

public interface DisposableEmitter<T> extends QueueFuseable<T>, Disposable {
}
