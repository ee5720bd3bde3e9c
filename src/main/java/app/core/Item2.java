package app.core;

import android.database.Cursor;
import android.provider.BaseColumns;

/** A row of DatabaseProvider's records table (case 2 reads one from a cursor): its row id. */
public class Item2 {
    public long id = -1;

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Cursor cursor = (Cursor) args[0];
                Item2 item = new Item2();
                int idColumn = cursor.getColumnIndex(BaseColumns._ID);
                if (idColumn >= 0) {
                    item.id = cursor.getLong(idColumn);
                }
                return item;
            }
            default:
                return null;
        }
    }
}
