/*
 * Adapts Cursor.moveToNext to a Converter2: apply passes its input to invoke, whose case 608 moves
 * the cursor forward and returns the boxed boolean.
 */
package app.core;

import android.database.Cursor;

public final class CursorMoveFunction implements Converter2 {
    public final Object apply(Object input) {
        return this.invoke(116982, input);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:

                return ((Cursor)args[0]).moveToNext();
            default:
                return null;
        }
    }
}
