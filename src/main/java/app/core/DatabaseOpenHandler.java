package app.core;

import android.database.sqlite.SQLiteDatabase;

/** The third schema migration of {@link AppDatabaseHelper}: runs its schema step 5. */
public final class DatabaseOpenHandler implements SchemaMigration {

  @Override
  public Object invoke(int opcode, Object... a) {
    if (opcode % (0xcf39c92e ^ SeedProvider.getIntKey()) == 3218) {
      AppDatabaseHelper.executeSchemaStep(244015, (SQLiteDatabase) a[0]);
    }
    return null;
  }
}
