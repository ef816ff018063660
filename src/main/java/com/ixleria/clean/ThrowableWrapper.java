/*
 * Wraps a Throwable as a BaseWrapper subtype, exposing it through a final public field.
 */
package com.ixleria.clean;

public final class ThrowableWrapper extends BaseWrapper {

    /** 抛出异常 */
    public final Throwable error;

    public ThrowableWrapper(Throwable error) {
        this.error = error;
    }
}
