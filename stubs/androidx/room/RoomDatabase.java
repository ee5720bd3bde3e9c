// Stands in for androidx.room.RoomDatabase (androidx.room): the database the app's DAOs run their
// transactions on, over the framework SQLiteOpenHelper that the concrete database hands in.
// Shrunk names as the DAOs call them: a = assertNotMainThread, b = assertNotSuspendingTransaction,
// c = beginTransaction, g = endTransaction, r = setTransactionSuccessful. The app starts no
// coroutine (suspending) transactions, so b has nothing to refuse.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public abstract class RoomDatabase {
    private final SQLiteOpenHelper mOpenHelper;

    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        mOpenHelper = openHelper;
    }

    private SQLiteDatabase database() {
        return mOpenHelper.getWritableDatabase();
    }

    public void a() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially "
                    + "lock the UI for a long period of time.");
        }
    }

    public void b() {
    }

    public void c() {
        a();
        database().beginTransaction();
    }

    public void g() {
        database().endTransaction();
    }

    public void r() {
        database().setTransactionSuccessful();
    }

    public void assertNotSuspendingTransaction() {
        b();
    }

    public void beginTransaction() {
        c();
    }

    public void endTransaction() {
        g();
    }

    public void setTransactionSuccessful() {
        r();
    }
}
