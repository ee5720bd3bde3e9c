/*
 * Stores and reads StringLongPair rows in a Room database, reachable only through dispatch. An
 * insert goes through a KeyValueInsertionAdapter inside a transaction. A lookup runs a
 * one-parameter SQL query and returns the first column of the first row as a Long, or null. Both
 * paths first assert that the caller is not inside a suspending transaction.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/**
 * DAO for the StringLongPair entity.
 */
public final class LatestTimeDao implements Dispatchable4 {
    public final RoomDatabase database;
    public final InsertionAdapter<StringLongPair> insertionAdapter;

    public LatestTimeDao(final RoomDatabase database) {
        this.database = database;
        // The adapter is built once with this DAO and the database, and is reused for every
        // insert.
        this.insertionAdapter = new KeyValueInsertionAdapter(this, database);
    }

    private void insertTimeForKey(final StringLongPair key) {
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block ends the transaction without committing.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(key);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    private Long getLatestTimeForKey(final String key) {
        String string = "";
        short c = (short) (SeedStore.getKey() ^ 0x44d0);
        int[] a = new int[string.length()];
        CharStream cs = new CharStream(string);
        int i = 0;
        while (cs.hasRemaining()) {
            int cp = cs.nextCodePoint();
            CodeStrategy cx = CodeStrategy.forCode(cp);
            a[i] = cx.shift(c + c + i + cx.offset(cp));
            i++;
        }
        // The query text is assembled from code points transformed with the SeedStore-derived key;
        // acquire is told it has exactly one bind argument, at index 1.
        final String _sql = new String(a, 0, i);
        final SqlStatement _statement = SqlStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as SQL NULL rather than as a string.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = CursorHelper.query(database, _statement, false, null);
        final Long _result;
        try {
            // Both an empty result and a NULL first column give null, so a caller cannot tell a
            // missing key from a stored null.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
        } catch (Throwable e) {
            _cursor.close();
            _statement.dispatch(0x4ed1e);
            throw e;
        }
        _cursor.close();
        _statement.dispatch(0x1429e);
        return _result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 726:
                insertTimeForKey((StringLongPair) args[0]);
                return null;
            case 3170:
                return getLatestTimeForKey((String) args[0]);
            default:
                return null;
        }
    }
}
