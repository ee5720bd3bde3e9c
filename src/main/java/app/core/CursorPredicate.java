/*
 * Tests a Cursor for DatabaseSource as a DatabaseFunction: apply passes its input through
 * dispatchPredicate, whose only branch casts it to Cursor and returns the Boolean from
 * DatabaseSource.call, and any other remainder yields null.
 */
package app.core;

import android.database.Cursor;

public final class CursorPredicate implements DatabaseFunction {
    private Object dispatchPredicate(int fieldId, Object... args) {
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 608:
                return (Boolean) DatabaseSource.call(131463, (Cursor) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int fieldId, Object... args) {
        return dispatchPredicate(fieldId, args);
    }

    @Override
    public final Object apply(Object input) {
        // When the key reaches the Cursor branch, input must be a Cursor, or the cast throws
        // ClassCastException.
        return dispatchPredicate(304682, input);
    }
}
