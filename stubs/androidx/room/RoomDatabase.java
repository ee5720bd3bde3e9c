// Stands in for androidx.room.RoomDatabase (androidx.room): the database the app's DAOs run their
// transactions on, over the framework SQLiteOpenHelper that the concrete database hands in.
// The app starts no coroutine (suspending) transactions, so assertNotSuspendingTransaction has
// nothing to refuse. compileStatement and query(SupportSQLiteQuery, CancellationSignal) work over
// the app's SqlStatement3 and Dispatcher9.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;
import android.os.Looper;
import app.core.Dispatcher9;
import app.core.SqlStatement2;
import app.core.SqlStatement3;

public abstract class RoomDatabase {
    private final SQLiteOpenHelper mOpenHelper;

    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        mOpenHelper = openHelper;
    }

    private SQLiteDatabase database() {
        return mOpenHelper.getWritableDatabase();
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially "
                    + "lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        database().beginTransaction();
    }

    public SqlStatement3 compileStatement(String sql) {
        assertNotMainThread();
        return new SqlStatement3(database().compileStatement(sql));
    }

    public Cursor query(Dispatcher9 query, CancellationSignal signal) {
        assertNotMainThread();
        // the query's SQL (2072) is compiled, then its values are bound (2231) into the program
        return database().rawQueryWithFactory((db, driver, table, program) -> {
            query.dispatch(2231, new SqlStatement2(program));
            return new SQLiteCursor(driver, table, program);
        }, (String) query.dispatch(2072), new String[0], null, signal);
    }

    public void endTransaction() {
        database().endTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }
}
