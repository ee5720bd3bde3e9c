package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

/**
 * A framework SQLiteDatabase as a {@link SqlConnection} and {@link SqlDatabase}: its path (1005),
 * whether it wraps a given database (1), queries whose arguments the query binds (308), execSQL (2807).
 */
public class DatabaseConfig implements SqlConnection, SqlDatabase {
    public final SQLiteDatabase database;

    public DatabaseConfig(SQLiteDatabase database) {
        this.database = database;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return database == args[0];
            case 1005:
                return database.getPath();
            case 308: {
                ArgBinder query = new ArgBinder((String) args[0]);
                return database.rawQueryWithFactory(new LoggingCursorFactory(this, query),
                        (String) query.dispatch(2072), new String[0], null);
            }
            case 2807:
                database.execSQL((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public List<Pair<String, String>> attachedDatabases() {
        return database.getAttachedDbs();
    }

    @Override
    public void close() {
        database.close();
    }
}
