package app.core;

/** A compiled SQL program whose arguments are bound by index (1-based). */
public interface StatementBinder {
    Object invoke(int id, Object... args);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
