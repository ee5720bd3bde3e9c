package app.core;

/** An open helper that hands out its database as a {@link SqlConnection} (see DatabaseHelperWrapper). */
public interface DatabaseHelper {
    Object invoke(int code, Object... args);

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlConnection getDatabase();
}
