/*
 * Supplier holding one SQLiteDatabase. get() and its matching dispatch case both return whatever
 * DatabaseSource.dispatchStatic gives for that database, and other selectors return null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteDatabaseSupplier implements ValueSupplier3 {
  public final SQLiteDatabase database;

  public SQLiteDatabaseSupplier(SQLiteDatabase database) {
    this.database = database;
  }

  @Override public final Object get() {
    Object list;
    list = DatabaseSource.dispatchStatic(330362, database);
    return list;
  }
  @Override
  public Object dispatch(int i, Object... args) {
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 467:
        return DatabaseSource.dispatchStatic(330362, database);
    }
    return null;
  }
}
