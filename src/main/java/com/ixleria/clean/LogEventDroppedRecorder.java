/*
 * Function object holding a source, a drop reason and a count. SQLiteEventStore applies it to a
 * SQLiteDatabase to record dropped log events through its static helper.
 */
package com.ixleria.clean;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class LogEventDroppedRecorder implements SQLiteEventStore.Function {
    public final String source;
    public final LogEventDropped.Reason reason;

    public final long count;

    public LogEventDroppedRecorder(String source, LogEventDropped.Reason reason, long count) {
        this.source = source;
        this.reason = reason;
        this.count = count;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a SQLiteDatabase; null is returned because there is no result to
        // pass back.
        SQLiteEventStore._lambda$recordLogEventDropped$18(this.source, this.reason, this.count, (SQLiteDatabase) obj);
        return null;
    }
}
