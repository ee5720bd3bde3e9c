package app.core;

/** An open database as {@link CursorHelper} uses it: query(String) (308) and execSQL(String) (2807). */
public interface SqlDatabase {
    Object call(int code, Object... args);
}
