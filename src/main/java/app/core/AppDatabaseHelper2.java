package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database behind {@link DatabaseProvider}: one table per {@link TableRoute}, keyed by _id. */
public class AppDatabaseHelper2 extends SQLiteOpenHelper {
    public static final String NAME = "provider.db";
    public static final int VERSION = 1;

    public AppDatabaseHelper2(Context context) {
        super(context, NAME, null, VERSION);
    }

    /** 2: opens the database once at start-up, so that its tables exist before the first use. */
    public static Object createAndInit(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 2) {
            new AppDatabaseHelper2((Context) args[0]).getWritableDatabase().close();
        }
        return null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (TableRoute table : TableRoute.values()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table.path + " (_id INTEGER PRIMARY KEY)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
