/*
 * Captures an event name, a drop reason and a timestamp so they can later be applied to an
 * SQLiteDatabase. apply sends its input through the code switch. The matching branch passes the
 * three fields and the database to CursorFunctions.handle and returns its result.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventRecord implements Converter2 {
    public final String eventName;
    public final LogEventDropped.Reason reason;
    public final long timestamp;

    public DroppedEventRecord(String eventName, LogEventDropped.Reason reason, long timestamp) {
        this.eventName = eventName;
        this.reason = reason;
        this.timestamp = timestamp;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public final Object apply(Object input) {
        return dispatchImpl(222094, input);
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 608:
                // The input must be an SQLiteDatabase, or the cast throws ClassCastException, and
                // other codes return null without touching it.
                Object arg = args[0];
                return CursorFunctions.handle(3781, this.eventName, this.reason, this.timestamp, (SQLiteDatabase) arg);
            default:
                return null;
        }
    }
}
