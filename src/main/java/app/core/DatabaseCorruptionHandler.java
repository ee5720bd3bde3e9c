/*
 * Forwards SQLite corruption reports to a callback. onCorruption passes the damaged database
 * handle to the dispatcher, which resolves it through DatabaseHelper2 against the configured
 * databases and hands the resulting DatabaseConfig to the callback. Unmatched ops return null.
 */
package app.core;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseCorruptionHandler implements DatabaseErrorHandler {

  public final DatabaseCallback2 callback;
  public final DatabaseConfig[] databases;

  public DatabaseCorruptionHandler(DatabaseCallback2 callback, DatabaseConfig[] databases) {
    this.callback = callback;
    this.databases = databases;
  }

  private Object handleCorruptionOp(int opId, Object... args) {
      switch (opId % (0xCF39C92E ^ ConfigFlags.getIntKey())) {
      case 2326: {
        SQLiteDatabase dbObj = (SQLiteDatabase) args[0];

        // The helper receives both the config array and the live handle, and its result is cast to
        // DatabaseConfig before the callback sees it.
        callback.onCorruption((DatabaseConfig) DatabaseHelper2.getOrCreateDatabase(56314 , databases, dbObj));
          return (Object) null;
      }

      }
      return (Object) null;
    }


    public Object invokeOp(int opId, Object... r$args) {
        return handleCorruptionOp(opId, r$args);
    }
    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        handleCorruptionOp(73652, dbObj);
    }
}
