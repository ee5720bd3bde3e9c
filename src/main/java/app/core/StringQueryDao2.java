/*
 * Room DAO that inserts StringPair rows through PairInsertionAdapter inside a transaction. It also
 * runs a one-parameter query that returns the first column of each row as a list of strings. The
 * SQL text is rebuilt on every call from code points mixed with KeyTable.KEYS, key and step.
 * invoke routes ids to queryStrings or insert.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StringQueryDao2 implements StringQueryDao {
  public final RoomDatabase __database;
  public final EntityInserter<StringPair> __insertionAdapter;
  public StringQueryDao2(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapter = new PairInsertionAdapter(this, __db);
  }

  @Override
  public Object invoke(int id, Object... args) {
    switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
      case 266:
        return queryStrings((String) args[0]);
      case 2048:
        insert((StringPair) args[0]);
        return null;
      default:
        return null;
    }
  }

  private void insert(final StringPair pair) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      __insertionAdapter.insert(pair);
      // If the adapter throws, this line is skipped and endTransaction rolls the insert back.
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public List<String> queryStrings(final String value) {

    final short key = (short) (SqlSeed.nextSecureInt() ^ 0xffffe9c0);
    final short step = (short) (SqlSeed.nextSecureInt() ^ 0xffffa5b8);
    final int[] _chars = new int["".length()];
    final CodePointReader _reader = new CodePointReader("");
    int _length = 0;
    while (_reader.hasNext()) {
      final int _codePoint = _reader.next();
      final CharMapper _mapper = CharMapper.forChar(_codePoint);
      final int _value = _mapper.valueOf(_codePoint);
      final short[] _keys = KeyTable.KEYS;
      // Because + binds tighter than ^, each value is shifted by KEYS[index % length] ^ (2 * key +
      // index * step).
      _chars[_length] = _mapper.charOf((_keys[_length % _keys.length] ^ key + key + _length * step) + _value);
      _length++;
    }
    final String _sql = new String(_chars, 0, _length);
    final SqlStatement _statement = (SqlStatement) SqlStatement.create(33791, _sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL at position 1 instead of a string.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __database.assertNotSuspendingTransaction();
    final Cursor _cursor = (Cursor) CursorHelper.dispatch(319092, __database, _statement, false, null);
    final List<String> _result;
    try {
      // The list is sized from the cursor's row count before the rows are read.
      _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
    } catch (Throwable _e) {
      // On any failure the cursor is closed and the statement is handed back before rethrowing,
      // just as on the success path, though with a different id.
      _cursor.close();
      _statement.invoke(168932);
      throw _e;
    }
    _cursor.close();
    _statement.invoke(349124);
    return _result;
  }
}
