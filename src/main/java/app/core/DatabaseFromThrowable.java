/*
 * Converter that maps a Throwable to an SQLiteDatabase by handing it to CursorFunctions' static
 * dispatcher. apply goes through the opcode switch, whose single case casts its argument to
 * Throwable.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseFromThrowable implements Converter2 {
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608: // apply
                return doApply((Throwable) args[0]);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public final Object apply(Object throwable) {
        return dispatchInternal(131998, throwable);
    }

    /**
     * The dispatcher's result is cast, so any return value that is not an SQLiteDatabase raises
     * ClassCastException here.
     */
    private SQLiteDatabase doApply(Throwable throwable) {
        return (SQLiteDatabase) CursorFunctions.dispatchStatic(315399, throwable);
    }
}
