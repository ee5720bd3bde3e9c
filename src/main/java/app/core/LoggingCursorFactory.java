/*
 * Cursor factory that reports each query to a listener and then creates an ordinary SQLiteCursor.
 * Cursors are built as usual, but every query passes through the listener first.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class LoggingCursorFactory implements SQLiteDatabase.CursorFactory {

	public final DatabaseConfig source;
	/**
	 * Receives each query wrapped in a SqlStatement2.
	 */
	public final Dispatcher9 listener;


	public LoggingCursorFactory(DatabaseConfig source, Dispatcher9 listener) {
		this.source = source;
		this.listener = listener;
	}

	@Override
	public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver d, String e, SQLiteQuery s) {
		return (Cursor) dispatchInternal(238696, db, d, e, s);
	}

	public Object dispatch(int opcode, Object... args) {
		return dispatchInternal(opcode, args);
	}

	private Object dispatchInternal(int opcode, Object... args) {
		switch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()))
		{
			case 2194:
				SQLiteDatabase database = (SQLiteDatabase) args[0];
				SQLiteCursorDriver driver = (SQLiteCursorDriver) args[1];
				String editTable = (String) args[2];
				SQLiteQuery query = (SQLiteQuery) args[3];
				// Report the query before the cursor is created
				listener.dispatch(257503, new SqlStatement2(query));
				// Built from the driver, edit table and query that SQLite passed in; the
				// listener's handling does not change which cursor is returned.
				return new SQLiteCursor(driver, editTable, query);

			default:
				return null;
		}
	}
}
