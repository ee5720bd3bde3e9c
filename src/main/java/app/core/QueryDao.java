/*
 * Room-backed data access that reads a list of strings for one parameter and inserts entities.
 * getKeys and invoke feed one switch, which reduces each code modulo a value computed from
 * SeedProvider.getIntKey(). The read path acquires a one-argument statement, runs it, and collects
 * the first column of every row. The insert path wraps insertAdapter.insert in a transaction.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class QueryDao implements KeyLookup {
    private Object dispatchQuery(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 302:
                String mid = (String) a[0];
                // Acquired with one bind slot, which matches the single parameter bound at index
                // 1.
                final SqlStatement statement = (SqlStatement) SqlStatement.dispatchAcquire(33791,PackageMetadata.decodeWithKey("",(short) (SeedProvider.getIntKey() ^ 0xffffe513)), 1);
                // A null argument binds SQL NULL, because bindString is only used for non-null
                // values.
                if (mid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, mid);
                }
                // Room forbids this blocking query inside a suspending transaction, so the check
                // runs before the query.
                database.assertNotSuspendingTransaction();
                final Cursor cursor = (Cursor) CursorHelper.dispatch(319092,database, statement, false, null);
                final ArrayList<String> _result;
                try {
                    // The cursor's row count sizes the list up front.
                    _result = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _item;
                        // Only column 0 is read; a NULL cell adds a null element.
                        _item = cursor.getString(0);
                        _result.add(_item);
                    }
                } catch (Throwable e) {
                    cursor.close();
                    statement.dispatch(225242);
                    throw e;
                }
                // The success path closes and releases in the same order as the failure path.
                cursor.close();
                statement.dispatch(123884);
                return _result;
            case 1763:
                Entity entity = (Entity) a[0];
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertAdapter.insert(entity);
                    // Marked successful only after insert returns; if insert throws,
                    // endTransaction rolls the write back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
        }
        return null;
    }

    public final RoomDatabase database;
    public final EntityInserter<Entity> insertAdapter;

    public QueryDao(RoomDatabase database) {
        this.database = database;
        // The inserter receives this DAO and the database it writes through.
        this.insertAdapter = new EntityInserterImpl(this,database);
    }

    @Override
    public Object invoke(int c, Object... a) {
        return dispatchQuery(c, a);
    }

    @Override
    public List<String> getKeys(String mid) {
        return (List<String>) dispatchQuery(79136,mid);
    }
}
