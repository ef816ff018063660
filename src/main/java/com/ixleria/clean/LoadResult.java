/*
 * Holds an ad manager, an error and two untyped values in final fields, each set once by the
 * constructor.
 */
package com.ixleria.clean;

public final class LoadResult {
    public final AdManager primary;
    public final Throwable error;
    public final Object payload;
    public final Object extra;

    public LoadResult(AdManager manager, Throwable error, Object payload, Object extra) {
        this.primary = manager;
        this.error = error;
        this.payload = payload;
        this.extra = extra;
    }
}
