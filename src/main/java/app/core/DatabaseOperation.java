/*
 * Converter that binds an id and a TransportEvent2 at construction. When applied to a database, it
 * passes all three to CursorFunctions' static dispatcher and returns that result unchanged.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOperation implements Converter2 {
    public final long id;
    public final TransportEvent2 operation;

    public DatabaseOperation(long id, TransportEvent2 operation) {
        this.id = id;
        this.operation = operation;
    }

    /**
     * Only the apply case is handled; any other reduced opcode yields null.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608: // apply
                return doApply(args[0]);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public final Object apply(Object database) {
        return dispatchInternal(278404, database);
    }

    private Object doApply(Object database) {
        // The database argument must be an SQLiteDatabase, or the cast fails before the call is
        // made.
        return CursorFunctions.dispatchStatic(311598, this.id, this.operation, (SQLiteDatabase) database);
    }
}
