package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Function that runs the query for a {@link TransportEvent2} on an {@link SQLiteDatabase} and returns the resulting list. */
public final class SqlMapper
    implements Converter2 {
  public final CursorFunctions query;
  public final TransportEvent2 target;

  public SqlMapper(CursorFunctions query, TransportEvent2 target) {
    this.query = query;
    this.target = target;
  }

  @Override
  public final Object apply(Object obj) {
    return (Object) queryRows(255880, obj);
  }

  private Object queryRows(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 608:
        return (List) CursorFunctions.queryAll(221495, this.query, this.target, (SQLiteDatabase) objArr[0]);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return queryRows(i, objArr);
  }
}
