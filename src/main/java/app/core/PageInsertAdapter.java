/*
 * Binds a WorkGenerationId into an insert statement for CacheDao2: workSpecId goes to parameter 1
 * and generation to parameter 2. bind routes through dispatch210, and ops that no case matches
 * fall back to EntityInserter's invoke.
 */
package app.core;

import androidx.room.RoomDatabase;

public class PageInsertAdapter extends EntityInserter {
  public final CacheDao2 dao;

  public PageInsertAdapter(CacheDao2 dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SqlStatement3 statement, Object value) {
    dispatch210(142654, statement, value);
  }

  private Object dispatch210(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2: {
        invoke(281551, ((SqlStatement3)(args[0])), ((WorkGenerationId)(args[1])));
        return null;
      }
      case 1: {
        StatementBinder stmt = (SqlStatement3)(args[0]);
        WorkGenerationId value = ((WorkGenerationId)(args[1]));
        // A null workSpecId is bound as SQL NULL rather than passed to bindString.
        if(value.workSpecId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.workSpecId);
        }
        // Parameter 2 always receives the generation, bound as a long.
        stmt.bindLong(2, value.generation);
        return null;
      }
      case 6: {
        // Returns the statement text that NameDecoder produces from the encoded literal.
        return NameDecoder.decodeName("", (short) (SeedTable.getCachedIndex() ^ 0x6e6));
      }
      default: 
        return super.invoke(op%(0xcf39c92e ^ SeedProvider.getIntKey()), args);
    }
  }

  @Override
  public Object invoke(int op, Object... args) {
    return dispatch210(op, args);
  }
}
