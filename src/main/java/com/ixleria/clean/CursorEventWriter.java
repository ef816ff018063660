/*
 * Adapts SQLiteEventStore.readEvents to the store's Function interface so it can be run later on a
 * Cursor. The store, list and transport context are fixed at construction. apply fills the list as
 * a side effect and returns null.
 */
package com.ixleria.clean;

import android.database.Cursor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.List;

public final class CursorEventWriter implements SQLiteEventStore.Function {
    public final SQLiteEventStore eventStore;
    public final List events;
    public final TransportContext transportContext;

    public CursorEventWriter(SQLiteEventStore eventStore, List events, TransportContext transportContext) {
        this.eventStore = eventStore;
        this.events = events;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a Cursor; readEvents gets the list captured at construction.
        eventStore.readEvents(events, transportContext, (Cursor) input);
        return null;
    }
}
