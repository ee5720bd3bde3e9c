/*
 * Holds a SQL text with an optional positional argument array and binds those arguments to a
 * StatementBinder. Instance calls arrive through dispatch, which either returns the SQL or hands
 * the statement and the stored array to the static bindValue. bindValue has two branches. The
 * array branch walks the arguments and calls the single-value branch once per element with a
 * 1-based position. The single-value branch picks the binder method from the argument's runtime
 * type.
 */
package app.core;

/**
 * ArgBinder类用于绑定数据库查询的参数，实现了Dispatcher9接口。
 * 该类负责将Java对象值绑定到数据库语句的占位符上。
 */
public final class ArgBinder implements Dispatcher9 {
    public final String sql;  // SQL语句
    /**
     * Null when built through the one-argument constructor, in which case the array branch of
     * bindValue binds nothing.
     */
    public final Object[] bindArgs;  // 绑定参数数组，可为空

    /** 接口支持 */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSql(code, args);
    }


    private Object dispatchSql(int code, Object... args) {
        // The case is chosen by the remainder of the code against a runtime key, and any remainder
        // not listed returns null.
        return switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2072 -> { // sql()
                yield sql;
            }
            case 2231 -> { // bindTo(StatementBinder)
                // Passes the statement and the whole array, the two-argument shape the array
                // branch of bindValue reads; nothing is returned.
                bindValue(138902, (StatementBinder) args[0], bindArgs);
                yield null;
            }
            default -> {
                yield null;
            }
        };
    }

    /**
     * 将参数绑定到数据库语句。
     *
     * @param code 操作码，标识具体操作
     * @param args 参数列表
     * @return 始终为null
     */
    public static Object bindValue(int code, Object... args) {
        // Both branches return null, and the single-value branch reports an unsupported type only
        // by throwing.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: { // bindValue(StatementBinder, int, Object)
                StatementBinder statement = (StatementBinder) args[0];
                int i = (Integer) args[1];
                Object arg = args[2];
                // Null is tested first because instanceof is false for null, so a null argument
                // would otherwise fall through to the exception path.
                if (arg == null) {
                    statement.bindNull(i);
                } else if (arg instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // A Float is widened to double, so its binary value is kept rather than its
                    // decimal text: 0.1f binds as 0.10000000149011612.
                    statement.bindDouble(i, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    statement.bindDouble(i, (double) arg);
                } else if (arg instanceof Long) {
                    statement.bindLong(i, (long) arg);
                } else if (arg instanceof Integer) {
                    // Integer, Short and Byte are widened to long with their sign kept, so Byte -5
                    // binds as -5L.
                    statement.bindLong(i, (int) arg);
                } else if (arg instanceof Short) {
                    statement.bindLong(i, (short) arg);
                } else if (arg instanceof Byte) {
                    statement.bindLong(i, (byte) arg);
                } else if (arg instanceof String) {
                    statement.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    boolean bool = (boolean) arg;
                    // Booleans are stored as integers: true binds 1 and false binds 0.
                    statement.bindLong(i, bool ? 1L : 0L);
                } else {
                    // Any other type, such as a Character, reaches here and nothing is bound at
                    // this position; the message joins fixed text with the argument's string form
                    // and the position.
                    StringBuilder builder = new StringBuilder();
                    short s = (short) (SeedProvider.getIntKey() ^ 0xffffdc16);
                    short s1 = (short) (SeedProvider.getIntKey() ^ 0xffffd8c3);
                    int[] is = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int len1 = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        is[len1] = codec.fromIndex(codec.toIndex(codePoint) - (s + len1) + s1);
                        len1++;
                    }
                    StringBuilder builder1 = builder.append(new String(is, 0, len1)).append(arg);
                    short s2 = (short) (XorKeySource.value() ^ 0x1669);
                    short s3 = (short) (XorKeySource.value() ^ 0x2a91);
                    int[] is1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int len2 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        is1[len2] = codec.fromIndex((len2 * s3 ^ s2) + codec.toIndex(codePoint));
                        len2++;
                    }
                    StringBuilder builder2 = builder1.append(new String(is1, 0, len2)).append(i);
                    short s4 = (short) (XorKeyTable.value() ^ 0xffff9e68);
                    int[] is2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int len3 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        is2[len3] = codec.fromIndex(s4 + s4 + s4 + len3 + codec.toIndex(codePoint));
                        len3++;
                    }
                    String message = builder2.append(new String(is2, 0, len3)).toString();
                    throw new IllegalArgumentException(message);
                }
                break;
            }
            case 4: { // bindValue(StatementBinder, Object[])
                StatementBinder statement = (StatementBinder) args[0];
                Object[] bindArgs = (Object[]) args[1];
                if (bindArgs == null) {
                    // A null array leaves every placeholder untouched.
                    return null;
                }
                for (int i = 0, size = bindArgs.length; i < size; i++) {
                    Object arg = bindArgs[i];
                    // Positions are 1-based while the array is 0-based, so {"a", 5} binds "a" at 1
                    // and 5L at 2. An unsupported element throws partway, leaving earlier
                    // positions already bound.
                    bindValue(56313, statement, i + 1, arg);
                }
                break;
            }
        }
        return null;
    }

    /**
     * 构造一个不带绑定参数的ArgBinder对象。
     *
     * @param sql SQL语句
     */
    public ArgBinder(String sql) {
        this(sql, null);
    }

    /**
     * 构造一个带绑定参数的ArgBinder对象。
     *
     * @param sql SQL语句
     * @param bindArgs 绑定参数数组
     */
    public ArgBinder(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
}
