package app.core;

import android.database.sqlite.SQLiteDatabase;

/** The first schema migration of {@link AppDatabaseHelper}: runs its schema step 3. */
public final class SqlCallback implements SchemaMigration {

  @Override
  public Object invoke(int opcode, Object... a) {
    if (opcode % (0xcf39c92e ^ SeedProvider.getIntKey()) == 3218) {
      AppDatabaseHelper.executeSchemaStep(304077, (SQLiteDatabase) a[0]);
    }
    return null;
  }
}
