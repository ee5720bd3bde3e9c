package app.core;

/**
 * A DAO's query: its SQL and the values bound to its arguments (1-based), handed to the
 * database as a {@link Dispatcher9} query that binds them into the compiled program.
 */
public final class SqlStatement implements Dispatcher9, StatementBinder {
    public final String sql;
    public final Object[] values;

    private SqlStatement(String sql, int argCount) {
        this.sql = sql;
        this.values = new Object[argCount + 1];
    }

    public static SqlStatement acquire(String sql, int argCount) {
        return new SqlStatement(sql, argCount);
    }

    public static Object create(int code, Object... args) {
        return dispatchAcquire(code, args);
    }

    public static Object dispatchAcquire(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 5) {
            return acquire((String) args[0], (Integer) args[1]);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: // release
                java.util.Arrays.fill(values, null);
                return null;
            case 2072: // sql
                return sql;
            case 2231: // bindTo(program)
                for (int i = 1; i < values.length; i++) {
                    ArgBinder.bindValue(56313, (StatementBinder) args[0], i, values[i]);
                }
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
    public void bindNull(int index) {
        values[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        values[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        values[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        values[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        values[index] = value;
    }

    @Override
    public void close() {
    }
}
