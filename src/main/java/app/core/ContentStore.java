/*
 * Reads and writes event records through the content resolver at a URI derived from the context.
 * staticDispatch gets the authority from DatabaseProvider and turns it into a URI through
 * UriResolver. The instance operations count rows, delete a record by id, list all records and
 * insert one, each chosen in handle by op modulo a runtime key. Both cursor queries close their
 * cursor in a finally block.
 */
package app.core;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ContentStore {
    public final Context context;

    private Object handle(int op, Object... params) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // The count stays 0 when the resolver returns no cursor.
                int count = 0;
                Cursor cursor = null;
                try {
                    // The URI is rebuilt on every call by resolving the authority first and
                    // passing that string to the URI step.
                    cursor = context.getContentResolver().query((Uri) staticDispatch(86349, (String) staticDispatch(161428, context)), null, null, null, null);
                    if (cursor != null) {
                        count = cursor.getCount();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return count;
            case 2:
                final EventRecord event = (EventRecord) params[0];
                // Records with a negative id are only logged, never deleted
                if (event.id < 0) {
                    Object[] logArgs = new Object[0];
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x35da);
                    short step = (short) (SecureRandomSource.nextInt2() ^ 0x2e8d);
                    int[] codes = new int["".length()];
                    CharCursor textCursor = new CharCursor("");
                    int length = 0;
                    while (textCursor.hasNext()) {
                        int ch = textCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[length] = mapper.fromCode(code - (keys[length % keys.length] ^ length * step + key));
                        length++;
                    }
                    EventDispatcher2.dispatch(266543, new String(codes, 0, length), logArgs);
                    return false;
                }

                // Delete the record by its id
                Uri uri = ContentUris.withAppendedId((Uri) staticDispatch(86349, (String) staticDispatch(161428, context)), event.id);
                int deletedRows = context.getContentResolver().delete(uri, null, null);
                // True only when at least one row was removed; an id that no longer exists gives
                // false.
                return deletedRows > 0;
            case 3:
                // Each cursor row becomes one EventRecord in query order. A null cursor gives an
                // empty list.
                List<EventRecord> entries = new ArrayList<>();
                cursor = null;
                try {
                    cursor = context.getContentResolver().query((Uri) staticDispatch(86349, (String) staticDispatch(161428, context)), null, null, null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            entries.add((EventRecord) EventRecord.dispatch(191458, cursor));
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return entries;
            case 4:
                final EventRecord record = (EventRecord) params[0];
                // EventRecord converts the record to ContentValues before insertion. The inserted
                // URI is discarded, and the case returns null.
                ContentValues values = (ContentValues) EventRecord.dispatch(90098, record);
                context.getContentResolver().insert((Uri) staticDispatch(86349, (String) staticDispatch(161428, context)), values);
                break;
        }
        return null;
    }

    public static Object staticDispatch(int op, Object... params) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                final Context ctx = (Context) params[0];
                // The authority string returned here is the input that the URI case expects.
                return (String) DatabaseProvider.resolveAuthority(187706, ctx);
            case 7:
                final String authority = (String) params[0];
                return (Uri) UriResolver.instance.dispatch(1, authority);
        }
        return null;
    }

    public ContentStore(Context context) {
        this.context = context;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    /**
     * Goes through handle with a fixed op code, so the case that runs depends on the runtime key.
     */
    public List<EventRecord> listItems() {
        return (List<EventRecord>) handle(217735);
    }
}
