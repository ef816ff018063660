/*
 * Adapts a SQLiteEventStore into a SQLiteEventStore.Function: apply casts its argument to
 * SQLiteDatabase, runs store.OOoO〇 on it and returns null.
 */
package com.ixleria.clean;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/** Lambda implementation of {@link SQLiteEventStore.Function#apply(Object)}. */
public final class StoreDatabaseFunction implements SQLiteEventStore.Function {
  public final SQLiteEventStore store;

  public StoreDatabaseFunction(SQLiteEventStore store) {
    this.store = store;
  }

  @Override
  public Object apply(Object db) {
    // An argument that is not a SQLiteDatabase throws ClassCastException here.
    store.OOoO〇((SQLiteDatabase) db);
    return null;
  }
}
