/*
 * Turns a stored CursorFunctions and TransportEvent2 pair into a one-argument function. apply
 * sends its argument through the keyed dispatcher, which passes both fields and the argument, cast
 * to SQLiteDatabase, to a static CursorFunctions call and returns that call's Boolean result.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements Converter2 {
    public final CursorFunctions database;
    public final TransportEvent2 helper;

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchApply(i, args);
    }

    private Object dispatchApply(int i, Object... args) {
        // An id whose remainder is not 608 returns null and skips the database call, so callers
        // can get null instead of a Boolean.
        if (i % (0xcf39c92e ^ SeedProvider.getIntKey()) != 608) {
            return null;
        }
        return (Boolean) CursorFunctions.dispatch(172723, this.database, this.helper, (SQLiteDatabase) args[0]);
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchApply(94458, obj);
    }

    public DatabaseCallback(CursorFunctions cursorFunctions, TransportEvent2 transportEvent2) {
        this.database = cursorFunctions;
        this.helper = transportEvent2;
    }
}
