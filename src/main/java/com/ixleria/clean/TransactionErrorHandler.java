/*
 * Singleton SQLiteEventStore function that casts its argument to Throwable and hands it to the
 * store's ensureBeginTransaction lambda.
 */
package com.ixleria.clean;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class TransactionErrorHandler implements SQLiteEventStore.Function {
  public static final TransactionErrorHandler INSTANCE = new TransactionErrorHandler();

  @Override
  public final Object apply(Object obj) {
    // An argument that is not a Throwable fails this cast.
    SQLiteEventStore._lambda$ensureBeginTransaction$25((Throwable) obj);
    throw null;
  }
}
