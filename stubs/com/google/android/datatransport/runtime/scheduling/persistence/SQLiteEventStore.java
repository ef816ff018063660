// Stand-in for Google transport runtime (com.google.android.datatransport.runtime): see runtime/TransportContext.
// Plain: nothing is stored; an error while beginning a transaction is rethrown.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.List;
import java.util.Map;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * Adds nothing to the list, while the real store reads each cursor row into an event.
     */
    public void readEvents(List events, TransportContext transportContext, Cursor cursor) {
    }

    public void OOoO〇(SQLiteDatabase db) {
    }

    public static void _lambda$loadMetadata$16(Map metadata, Cursor cursor) {
    }

    public static void _lambda$recordLogEventDropped$18(String source, LogEventDropped.Reason reason, long count, SQLiteDatabase db) {
    }

    public static void _lambda$ensureBeginTransaction$25(Throwable error) {
        throw new RuntimeException(error);
    }
}
