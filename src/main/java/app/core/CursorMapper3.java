/*
 * Converter that maps a Cursor using a column map given at construction. apply routes the cursor
 * through dispatchAction, which for one remainder of a key-derived divisor calls
 * CursorFunctions.dispatch with the map and cursor and otherwise returns null.
 */
package app.core;

import android.database.Cursor;

import java.util.Map;

public final class CursorMapper3 implements Converter2 {
    public final Map columnMap;

    public CursorMapper3(Map map) {
        this.columnMap = map;
    }

    private Object dispatchAction(int code, Object... args) {
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (code % parseInt) {
            case 608:
                Object cursor = args[0];
                return CursorFunctions.dispatch(150226, this.columnMap, (Cursor) cursor);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchAction(312190, obj);
    }
}
