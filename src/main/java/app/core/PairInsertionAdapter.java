/*
 * Room insertion adapter for StringPair rows. Binding writes first into parameter 1 and second
 * into parameter 2, and a null value is bound as SQL NULL. One case builds the insert statement's
 * text at run time. Selectors that match no local case go to EntityInserter's dispatch with the
 * already-reduced index.
 */
package app.core;

import androidx.room.RoomDatabase;

public class PairInsertionAdapter extends EntityInserter {
  public final StringQueryDao2 database;

  public PairInsertionAdapter(StringQueryDao2 database, RoomDatabase db) {
    super(db);
    this.database = database;
  }

  private Object dispatchImpl(int i, Object... args) {
    String query = null;
    int k = i % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (k) {
      case 1: {
        // Parameter indexes start at 1, as in SQLite statement binding.
        StatementBinder statement = (SqlStatement3)args[0];
        StringPair entity = (StringPair)args[1];
        String first = entity.first;
        if (first == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, first);
        }
        String second = entity.second;
        if (second == null) {
          statement.bindNull(2);
          break;
        }
        statement.bindString(2, second);
        break;
      }
      case 2: {
        // Re-enters dispatch with another selector, passing the same statement and entity.
        this.dispatch(153915, (SqlStatement3)args[0], (StringPair)args[1]);
        break;
      }
      case 6: {
        // Decode the insert statement
        short key = (short)(SlotTable.mainClassHash()^0x7399);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          codes[count] = codec.fromIndex(key + key + count + codec.toIndex(codePoint));
          count++;
        }
        query = new String(codes, 0, count);
        break;
      }
      default:
        // The parent receives the reduced index k, not the raw selector.
        return super.dispatch(k, args);
    }
    return query;
  }

  @Override
  public void bind(SqlStatement3 statement, Object entity) {
    // The entity is cast to StringPair wherever the binding case reads it, so any other type
    // throws ClassCastException.
    dispatchImpl(266536, statement, entity);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
