/*
 * Adapts a CursorFunctions instance into a Converter2: apply sends its argument through dispatch,
 * which casts it to SQLiteDatabase and forwards it with the stored delegate to
 * CursorFunctions.dispatchStatic.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseFunction implements Converter2 {
    public final CursorFunctions delegate;

    public DatabaseFunction(CursorFunctions cursorFunctions) {
        this.delegate = cursorFunctions;
    }

    // Routes a call to the step selected by its key.
    @Override
    public Object dispatch(int i, Object... varArgs) {
        // Any remainder other than 608 returns null, and an argument of another type fails the
        // SQLiteDatabase cast with ClassCastException.
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 608:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) varArgs[0];
                return CursorFunctions.dispatchStatic(48859, this.delegate, sQLiteDatabase);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return dispatch(274650, obj);
    }
}
