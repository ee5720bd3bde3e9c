/*
 * Data access object for WorkGenerationId records built on a RoomDatabase. It inserts records
 * through PageInsertAdapter, runs a shared statement from deleteAdapter with a string id bound,
 * lists one string column, and reads one record by id. Every public path goes through dispatch2,
 * which picks a branch from the remainder of op. Writes run inside transactions, and cursors and
 * statements are released on success and on failure. Any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class CacheDao2 implements ConfigSource {
  /**
   * Shared with both adapters, which are given this same database in the constructor.
   */
  public final RoomDatabase database;

  /**
   * Binds a WorkGenerationId's two columns into its insert statement; see PageInsertAdapter.
   */
  public final EntityInserter<WorkGenerationId> insertAdapter;

  /**
   * Hands out one statement per call, which must be returned to it through dispatch once the call
   * finishes.
   */
  public final SharedDatabaseStatement deleteAdapter;

  public CacheDao2(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new PageInsertAdapter(this, __db);
    this.deleteAdapter = new CacheDao(this, __db);
  }

  @Override
  public List<String> getNames() {
    return (List) dispatch2(68042);
  }

  private Object dispatch2(int op, Object... args) {
    try {
      Object _out = null;
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
        case 281: {
          final String id = (String) args[0];
          // Room rejects this call if the current thread is inside a suspending transaction.
          this.database.assertNotSuspendingTransaction();
          final SqlStatement3 _stmt = (SqlStatement3) deleteAdapter.dispatch(345372);
          // A null id is bound as SQL NULL instead of being passed to bindString.
          if (id == null) {
            _stmt.bindNull(1);
          } else {
            _stmt.bindString(1, id);
          }
          // The transaction starts only after the parameter is bound, so it covers just the
          // execution.
          this.database.beginTransaction();
          try {
            ((Integer) _stmt.dispatch(2651)).intValue();
            this.database.setTransactionSuccessful();
          } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, so the write is
            // rolled back; the statement is still handed back before the throwable is rethrown.
            this.database.endTransaction();
            deleteAdapter.dispatch(319097, _stmt);
            throw e;
          }
          // On success, setTransactionSuccessful was already called, so ending the transaction
          // commits it.
          this.database.endTransaction();
          deleteAdapter.dispatch(292819, _stmt);
          break;
        }
        case 299: {
          final WorkGenerationId id = (WorkGenerationId) args[0];
          this.database.assertNotSuspendingTransaction();
          this.database.beginTransaction();
          try {
            // The finally block ends the transaction either way; if insert throws, success is
            // never marked and the insert rolls back.
            insertAdapter.insert(id);
            this.database.setTransactionSuccessful();
          } finally {
            this.database.endTransaction();
          }
          break;
        }
        case 470: {
          final short _key = (short) (SeedTable.getCachedIndex() ^ 0x2a8a);
          final short _key2 = (short) (SeedTable.getCachedIndex() ^ 0x3867);
          // decodes the encoded text code point by code point
          final int[] _codes = new int["".length()];
          final CodePointReader _reader = new CodePointReader("");
          // _index counts the filled slots, so the String built below uses only the code points
          // that were written.
          int _index = 0;
          while (_reader.hasNext()) {
            final int _codePoint = _reader.next();
            final CharMapper _mapper = CharMapper.of(_codePoint);
            _codes[_index] = _mapper.fromIndex(_key + _index + _mapper.toIndex(_codePoint) + _key2);
            _index++;
          }
          final String _sql = new String(_codes, 0, _index);
          // The query takes no bind arguments.
          final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
          this.database.assertNotSuspendingTransaction();
          final Cursor _cursor = CursorHelper.query(database, _statement, false, null);
          try {
            // The list is presized to the row count and filled with column 0 of each row, in
            // cursor order.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            _out = _result;
            while (_cursor.moveToNext()) {
              final String _item;
              _item = _cursor.getString(0);
              _result.add(_item);
            }
          } catch (Throwable e) {
            // On failure the cursor is closed and the statement released before rethrowing, so the
            // partly filled list is never returned.
            _cursor.close();
            _statement.dispatch(191456);
            throw e;
          }
          _cursor.close();
          _statement.dispatch(2);
          break;
        }
        case 874: {
          final String id = (String) args[0];
          // This query takes one bind argument, the id.
          final SqlStatement _statement = SqlStatement.acquire(
              QueryDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd800)), 1);
          if (id == null) {
            _statement.bindNull(1);
          } else {
            _statement.bindString(1, id);
          }
          this.database.assertNotSuspendingTransaction();
          final RoomDatabase _db = this.database;
          // Stays null when the cursor has no rows, so a lookup with no match returns null.
          _out = null;
          final Cursor _cursor = CursorHelper.query(_db, _statement, false, null);
          final short _key = (short) (MersenneRandom.nextInt() ^ 0xfffffd52);
          // decodes the encoded text code point by code point
          final int[] _codes = new int["".length()];
          final CodePointReader _reader = new CodePointReader("");
          int _index = 0;
          while (_reader.hasNext()) {
            final int _codePoint = _reader.next();
            final CharMapper _mapper = CharMapper.of(_codePoint);
            _codes[_index] = _mapper.fromIndex((_key ^ _index) + _mapper.toIndex(_codePoint));
            _index++;
          }
          final String _firstColumn = new String(_codes, 0, _index);
          int _firstIndex;
          try {
            // If the column lookup throws, the cursor and statement are released before
            // rethrowing.
            _firstIndex = CursorColumns.indexOf(_cursor, _firstColumn);
          } catch (Throwable e) {
            _cursor.close();
            _statement.dispatch(3756);
            throw e;
          }
          final String _secondColumn = StringCipher.decrypt("", (short) (KeyTable.getKey() ^ 0xe72));
          try {
            final int _secondIndex = CursorColumns.indexOf(_cursor, _secondColumn);
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
              final String _workSpecId = _cursor.getString(_firstIndex);
              final int _generation = _cursor.getInt(_secondIndex);
              _out = new WorkGenerationId(_workSpecId, _generation);
            }
          } catch (Throwable e) {
            _cursor.close();
            _statement.dispatch(3756);
            throw e;
          }
          _cursor.close();
          _statement.dispatch(281552);
          break;
        }
        default:
          return null;
      }
      return _out;
    } catch (Throwable thrown) {
      // Checked exceptions pass through without wrapping, because sneakyThrow declares a generic
      // throwable type.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatch2(op, args);
  }

  // rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The return type is RuntimeException only so callers can write "throw sneakyThrow(...)"; the
    // method never returns.
    throw (T) thrown;
  }
}
