/*
 * Names itself "CcpaProvider" through the ProviderBase constructor and adds no behaviour of its
 * own.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class CcpaProvider extends ProviderBase<Object> {
    public CcpaProvider() {
        super("CcpaProvider");
    }
}
