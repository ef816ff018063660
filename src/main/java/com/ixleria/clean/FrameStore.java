/*
 * Provides a component under the fixed name "FrameStore" to its base.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class FrameStore extends ProviderBase<Object> {
    public FrameStore() {
        super("FrameStore");
    }
}
