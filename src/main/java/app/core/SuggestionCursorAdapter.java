/*
 * Contract for a cursor-backed suggestion adapter: swap the cursor, turn a row into display text,
 * read the cursor, and run a query for typed text.
 */
package app.core;

import android.database.Cursor;

public interface SuggestionCursorAdapter {
    Object dispatch(int code, Object... args);

    void changeCursor(Cursor cursor);

    CharSequence convertToString(Cursor cursor);

    Cursor getCursor();

    Cursor runQuery(CharSequence charSequence);
}
