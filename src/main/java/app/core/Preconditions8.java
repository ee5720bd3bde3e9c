/*
 * Null-check helper: requireNonNull returns its argument unchanged when it is non-null and
 * otherwise throws NullPointerException with the given message, going through a selector-based
 * dispatch.
 */
package app.core;

public final class Preconditions8 {
    public static <T> T requireNonNull(T t, String str) {
        return (T) dispatch(270289, t, str);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Object obj = objArr[0];
                String str = (String) objArr[1];
                if (obj != null) {
                    return obj;
                }
                throw new NullPointerException(str);
            default:
                return null;
        }
    }
}
