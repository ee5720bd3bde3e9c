/*
 * Function-style adapter that runs a DatabaseSource static operation with the stored helper and
 * transaction id against the SQLiteDatabase it receives, and returns the Integer result. apply and
 * the matching dispatch case make the same call. Input that is not a SQLiteDatabase throws
 * ClassCastException at the cast. Other selectors return null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class RowInsertMapper implements Converter2 {
  public final DatabaseSource helper;
  public final long transactionId;

  public RowInsertMapper(DatabaseSource helper, long transactionId) {
    this.helper = helper;
    this.transactionId = transactionId;
  }

  @Override public final Object apply(Object stream) {
    Object i;
      SQLiteDatabase db = (SQLiteDatabase) stream;
      i = (Integer) DatabaseSource.dispatchStatic(247835, helper, transactionId, db);
      return i;
  }
  @Override
  public Object dispatch(int i, Object... args) {
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 608:
        android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase)(Object)args[0];
        return (Integer) DatabaseSource.dispatchStatic(247835, helper, transactionId, db);
    }
    return null;
  }
}
