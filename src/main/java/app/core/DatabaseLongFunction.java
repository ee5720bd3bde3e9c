/*
 * Holds three collaborators from construction and, when applied to a SQLiteDatabase, passes that
 * database together with all three to CursorFunctions.dispatchStatic and returns its result as a
 * Long. Both apply and dispatch go through dispatchInsert, which picks its branch from the op code
 * reduced by a modulus derived from the SeedProvider key.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseLongFunction implements Converter2 {

  public final CursorFunctions argument1;

  public final StringMapConfig argument2;

  public final TransportEvent2 argument3;

  public DatabaseLongFunction(CursorFunctions arg1, StringMapConfig arg2,
      TransportEvent2 arg3) {
    this.argument1 = arg1;
    this.argument2 = arg2;
    this.argument3 = arg3;
  }

  private Object dispatchInsert(int op, Object... args) {
    // Any op code that reduces to a value other than 608 yields null rather than an error.
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 608: {
        SQLiteDatabase database = (SQLiteDatabase) args[0];
        return (Long) CursorFunctions.dispatchStatic(67636, this.argument1,
            this.argument2, this.argument3, database);
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchInsert(op, args);
  }

  @Override
  public final Object apply(Object l) {
    return dispatchInsert(259634, l);
  }
}
