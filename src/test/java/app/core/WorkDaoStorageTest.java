package app.core;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The DAOs' shared statements write rows through their insert adapters and read them back through
// CursorHelper.query. The DAOs' own SQL is hidden (""), so the table and statements are the test's.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkDaoStorageTest {

    @Test
    public void insertAdapterRowsAreReadBackByBoundQuery() throws Exception {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE work_name (name TEXT, work_id TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        RoomDatabase database = new RoomDatabase(helper) {
        };
        PairInsertionAdapter adapter = new PairInsertionAdapter(new StringQueryDao2(database), database) {
            @Override
            public Object dispatch(int code, Object... args) {
                return code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 6
                        ? "INSERT INTO work_name (name, work_id) VALUES (?, ?)" : super.dispatch(code, args);
            }
        };
        // the database refuses the main thread, as the work database does
        List<String> names = Executors.newSingleThreadExecutor().submit(() -> {
            adapter.insert(new StringPair("sync", "id-1"));
            adapter.insert(new StringPair("refresh", "id-1"));
            adapter.insert(new StringPair("other", "id-2"));
            SqlStatement query = SqlStatement.acquire("SELECT name FROM work_name WHERE work_id = ? ORDER BY name", 1);
            query.bindString(1, "id-1");
            List<String> result = new ArrayList<>();
            try (Cursor cursor = CursorHelper.query(database, query, false, null)) {
                while (cursor.moveToNext()) {
                    result.add(cursor.getString(0));
                }
            }
            return result;
        }).get();
        helper.close();
        assertEquals(Arrays.asList("refresh", "sync"), names);
    }

    @Test
    public void corruptDatabaseReachesTheCorruptionHookNotTheOpenHook() {
        List<String> hooks = new ArrayList<>();
        DatabaseCallback2 callback = new DatabaseCallback2(1) {
            @Override
            public void onCreate(SqlConnection connection) {
            }

            @Override
            public void onUpgrade(SqlConnection connection, int oldVersion, int newVersion) {
            }

            @Override
            public void onDowngrade(SqlConnection connection, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SqlConnection connection) {
                hooks.add("open");
            }

            @Override
            public void onCorruption(SqlConnection connection) {
                hooks.add("corruption");
            }
        };
        new DatabaseCorruptionHandler(callback, new DatabaseConfig[1]).onCorruption(SQLiteDatabase.create(null));
        assertEquals(Arrays.asList("corruption"), hooks);
    }
}
