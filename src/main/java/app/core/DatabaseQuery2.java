/*
 * Loads records from an SQLiteDatabase through a selector switch. Both apply and dispatch feed
 * loadRecords, which passes the database to CursorFunctions.dispatch when the selector's remainder
 * is 608 and otherwise returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class DatabaseQuery2 implements Converter2 {
    private Object loadRecords(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ ConfigFlags.value())) {
            case 608:
                return (List) CursorFunctions.dispatch(236574, (SQLiteDatabase) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return loadRecords(selector, args);
    }

    @Override
    public final Object apply(Object database) {
        return loadRecords(240864, database);
    }
}
