/*
 * Adapts metadata loading to the event store's Function interface. apply hands the held map and
 * the given cursor to the store's static helper and always returns null.
 */
package com.ixleria.clean;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Map;

public final class LoadMetadataFunction implements SQLiteEventStore.Function {
    public final Map metadata;

    public LoadMetadataFunction(Map map) {
        this.metadata = map;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore._lambda$loadMetadata$16(this.metadata, (Cursor) obj);
        return null;
    }
}
