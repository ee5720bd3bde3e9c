/*
 * Cursor factory for SQLiteDatabase that reports each query to a listener before building a
 * standard SQLiteCursor. newCursor forwards its four arguments to dispatchCursor under a fixed
 * code. The matching case wraps the SQLiteQuery in an SqlStatement2 and passes it to
 * listener.dispatch. It then returns a new SQLiteCursor over the same driver, edit table and
 * query.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class LoggingCursorFactory2 implements SQLiteDatabase.CursorFactory {
   public final DatabaseConfig owner;
   public final Dispatcher9 listener;

   public LoggingCursorFactory2(DatabaseConfig owner, Dispatcher9 listener) {
      this.owner = owner;
      this.listener = listener;
   }

   // The remainder of the code selects the operation.
   private Object dispatchCursor(int father, Object... args) {
      SQLiteDatabase db;
      SQLiteCursorDriver masterQuery;
      String editTable;
      SQLiteQuery query;
      switch(father % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2194:
            db = (SQLiteDatabase)args[0];
            masterQuery = (SQLiteCursorDriver)args[1];
            editTable = (String)args[2];
            query = (SQLiteQuery) args[3];
            // The listener is notified before the cursor exists, so a listener that throws stops
            // the cursor from being created.
            this.listener.dispatch(178669, new SqlStatement2(query));
            return new SQLiteCursor(masterQuery, editTable, query);
         default:
            return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchCursor(code, args);
   }

   @Override
   public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
      return (Cursor)this.dispatchCursor(103552, db, masterQuery, editTable, query);
   }
}
