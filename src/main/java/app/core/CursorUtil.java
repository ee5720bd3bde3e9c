package app.core;

import android.database.Cursor;
import android.database.MatrixCursor;

/** Cursor helpers for {@link CursorHelper}. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) != 1) {
            return null;
        }
        // copyAndClose: copies every row into memory, so that no row is lost to a short window
        Cursor cursor = (Cursor) args[0];
        try {
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = cursor.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = cursor.getDouble(i); break;
                        case Cursor.FIELD_TYPE_STRING: row[i] = cursor.getString(i); break;
                        default: row[i] = cursor.getBlob(i); break;
                    }
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            cursor.close();
        }
    }
}
