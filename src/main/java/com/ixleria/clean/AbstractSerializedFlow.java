/*
 * A stream that is both an Observable and an Observer; serialized() wraps it in SerializedFlow
 * unless it already is one, so repeated calls never nest wrappers.
 */
package com.ixleria.clean;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractSerializedFlow<T> extends Observable<T>
    implements Observer<T> {

  public abstract boolean isClosed();

  public final AbstractSerializedFlow<T> serialized() {
    return this instanceof SerializedFlow ? this : new SerializedFlow<T>(this);
  }
}
