/*
 * Adapts SchemaMigration to AppDatabaseHelper: invoke routes to doDispatch, whose single branch
 * hands the given SQLiteDatabase to executeSchemaStep, while other opcodes do nothing and return
 * null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Passes a {@link SQLiteDatabase} on to {@link AppDatabaseHelper}.
 */
public final class SchemaCallback implements SchemaMigration {

  private Object doDispatch(int opcode, Object... a) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 3218:
        AppDatabaseHelper.executeSchemaStep(120142, (SQLiteDatabase) a[0]);
        break;
    }
    return null;
  }

  @Override
  public Object invoke(int opcode, Object... a) {
    return doDispatch(opcode, a);
  }
}
