/*
 * Pairs a value with a Response2 condition and an optional ResponseBody2 fallback. Two static
 * factory cases validate the condition: one wraps a value only when its query on the condition
 * returns true, the other wraps a fallback only when its query returns false. In the opposite
 * state each throws IllegalArgumentException. Instance accessors either return the stored value or
 * delegate to the condition through invoke, so the integer, headers, flag and string results come
 * from the condition, not from this wrapper.
 */
package app.core;

import java.util.Objects;

public final class Validated<T> {
    /**
     * The factory cases leave this null when they store a fallback, and leave fallback null when
     * they store a value.
     */
    public final T value;
    public final Response2 condition;
    public final ResponseBody2 fallback;

    public Validated(Response2 aCondition, T value, final ResponseBody2 aFallback) {
        condition = aCondition;
        this.value = value;
        fallback = aFallback;
    }

    public static <T> Validated<T> of(final T aValue, final Response2 aCondition) {
        // Forwards to dispatchStatic with a fixed selector; the remainder decides the case.
        return (Validated<T>) dispatchStatic(195216, aValue, aCondition);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7: {
                final ResponseBody2 fallback = (ResponseBody2) args[0];
                final Response2 condition = (Response2) args[1];
                // Fallback is checked before condition, so a null fallback is reported even when
                // the condition is also null.
                Objects.requireNonNull(fallback, ByteScanner.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x2110)));
                short key = (short) (PropertyReader.getPropertyKey() ^ 0xffffcaa1);
                short offset = (short) (PropertyReader.getPropertyKey() ^ 0xfffffc74);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode(codec.decode(ch) - (key + index) + offset);
                    index++;
                }
                Objects.requireNonNull(condition, new String(codes, 0, index));
                // A fallback is accepted only when this query returns false. A true result falls
                // through to the IllegalArgumentException below.
                if (!((boolean) condition.invoke(206473))) {
                    return new Validated(condition, null, fallback);
                }
                short key2 = (short) (KeyProvider.getKey() ^ 0x7bd1);
                short step = (short) (KeyProvider.getKey() ^ 0x311e);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[index2] = codec.encode((index2 * step ^ key2) + codec.decode(ch));
                    index2++;
                }
                throw new IllegalArgumentException(new String(codes2, 0, index2));
            }
            case 8: {
                final Object aValue = args[0];
                final Response2 condition = (Response2) args[1];
                Objects.requireNonNull(condition, CharShifter.shift("", (short) (SeedGenerator.nextInt() ^ 0x69a6)));
                // On success the value is wrapped with a null fallback. A false result throws
                // instead of returning.
                if ((boolean) condition.invoke(150163)) {
                    return new Validated(condition, aValue, null);
                }
                throw new IllegalArgumentException(FileUtil.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x1bca), (short) (SeedTable.getCachedIndex() ^ 0x5a41)));
            }
        }
        return null;
    }

    public static <T> Validated<T> createFallback(final ResponseBody2 aFallback, final Response2 aCondition) {
        // Passes the raw selector 7; the remainder taken in dispatchStatic chooses the case.
        return (Validated<T>) dispatchStatic(7, aFallback, aCondition);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return value;
            case 2:
                // Each accessor asks the condition with its own selector, then unboxes the result
                // here; it is boxed again on return.
                return ((Integer) condition.invoke(75095)).intValue();
            case 3:
                return (Headers2) condition.invoke(112622);
            case 4:
                return ((Boolean) condition.invoke(3757)).booleanValue();
            case 5:
                return (String) condition.invoke(217736);
            case 3138:
                // The text describes the condition, not the wrapped value.
                return condition.toString();
        }
        return null;
    }

    public T getValue() {
        return (T) this.dispatch(251519);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public String describe() {
        return (String) this.dispatch(367897);
    }

    public Headers2 getResult() {
        return (Headers2) this.dispatch(334109);
    }

    public int getIntResult() {
        return (int) this.dispatch(30034);
    }

    public boolean isEnabled() {
        return (boolean) this.dispatch(281554);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(262164);
    }
}
