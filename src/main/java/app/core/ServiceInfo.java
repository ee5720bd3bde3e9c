/*
 * An immutable record of five fields. A factory builds it from boxed arguments, and toString joins
 * count, value and key with a decoded separator, adding the suffix only when one is present.
 */
package app.core;

public class ServiceInfo {
    public final String key;
    public final String value;
    public final String tag;
    public final String suffix;
    public final int count;

    /**
     * Returns null for any code that reduces to something other than the build case. The fifth
     * argument must be a boxed Integer or the cast fails.
     */
    public static Object create(int code, Object... args) {
        Object instance = null;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 2:
                String key = (String) args[0];
                String value = (String) args[1];
                String tag = (String) args[2];
                String suffix = (String) args[3];
                int count = ((Integer) args[4]).intValue();
                instance =
                        new ServiceInfo(key, value, tag, suffix, count);
                break;
            default:
                break;
        }
        return instance;
    }

    public ServiceInfo(String key, String value, String tag, String suffix, int count) {
        this.key = key;
        this.value = value;
        this.tag = tag;
        this.suffix = suffix;
        this.count = count;
    }

    @Override
    public String toString() {
        // If handle's case is not matched, handle returns null and so does toString.
        return (String)handle(81972);
    }

    private Object handle(int code, Object... args) {
        Object ret = null;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 3138:
                StringBuilder sb = new StringBuilder();
                sb.append(count);
                // The separator comes from running the one-character literal through its strategy
                // with three times the key plus the position.
                short decodeKey = (short) (SlotTable.mainClassHash() ^ 0x24e8);
                int[] codes = new int["\"".length()];
                CharCursor cursor = new CharCursor("\"");
                int length = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextCode();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(c);
                    codes[length] = codeStrategy.shift(decodeKey + decodeKey + decodeKey + length + codeStrategy.offset(c));
                    length++;
                }
                String sep = new String(codes, 0, length);
                sb.append(sep);
                // A null value or key is written as the text null by StringBuilder.
                sb.append(value);
                sb.append(sep);
                sb.append(key);
                // A null suffix adds nothing, giving three parts. For example, count 2, value v,
                // key k and suffix s give 2, v, k and s joined by the separator.
                sb.append(suffix == null ? "" : sep + suffix);
                ret = sb.toString();
                break;
            default:
                break;
        }
        return ret;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
