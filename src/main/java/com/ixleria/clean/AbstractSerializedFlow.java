package com.ixleria.clean;

public abstract class AbstractSerializedFlow<T> extends BaseObservable<T>
    implements FlowObserver<T> {

  public abstract boolean isClosed();

  /**
   * Returns this when it is already a SerializedFlow, so repeated calls never wrap twice.
   */
  public final AbstractSerializedFlow<T> serialized() {
    return (AbstractSerializedFlow) (this instanceof SerializedFlow ? (SerializedFlow) this : new SerializedFlow(this));
  }
}
