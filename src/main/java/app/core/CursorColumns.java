package app.core;

import android.database.Cursor;

/** Column lookups for the DAOs' cursors. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int indexOf(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
