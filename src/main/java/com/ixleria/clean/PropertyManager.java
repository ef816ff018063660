/*
 * A ProviderBase component that only fixes its name as "PropertyManager".
 */
package com.ixleria.clean;

/**
 * Component of ComponentRegistry.
 */
public final class PropertyManager extends ProviderBase<Object> {
    public PropertyManager(TransportFactory transport) {
        super("PropertyManager");
    }
}
