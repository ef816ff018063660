/*
 * Names itself "BreadcrumbBuffer" through the ProviderBase constructor and adds no behaviour of
 * its own.
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class BreadcrumbBuffer extends ProviderBase<Object> {
    public BreadcrumbBuffer() {
        super("BreadcrumbBuffer");
    }
}
