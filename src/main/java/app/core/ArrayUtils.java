/*
 * Appends into int or object arrays through one dispatch method, whose branch is picked by the
 * remainder of the id against a divisor computed from SeedProvider.getIntKey(). append passes its
 * arguments there. The store branches write at index i, first reallocating when i is past the end,
 * and ask another dispatch branch for the new length.
 */
package app.core;

import java.lang.reflect.Array;

public final class ArrayUtils {

    @SuppressWarnings("unchecked")
    public static <T> T[] append(T[] tArr, int i, T t) {
        // The unchecked cast holds because the object branch builds any new array with the source
        // array's own component type.
        return (T[]) dispatch(86344, tArr, i, t);
    }

    public static Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                int[] temp;
                int[] iArr = (int[]) args[0];
                temp = iArr;
                int i = (int) args[1];
                int i2 = (int) args[2];
                // Reallocation happens only when i is at or past the length; for example, with
                // length 4 and i 4, 5 > 4 triggers growth, while i 3 writes in place.
                if (i + 1 > iArr.length) {
                    int[] iArr2 = new int[((Integer) dispatch(90099, i)).intValue()];
                    // Only the first i elements are copied into the larger array, and then slot i
                    // is written.
                    System.arraycopy(temp, 0, iArr2, 0, i);
                    temp = iArr2;
                }
                temp[i] = i2;

                result = temp;
                break;
            }
            case 2: {
                Object[] temp;
                Object[] tArr = (Object[]) args[0];
                temp = tArr;
                int i = (int) args[1];
                Object t = args[2];
                if (i + 1 > tArr.length) {
                    // Array.newInstance keeps the caller's runtime element type, so a String[]
                    // input grows into a String[] and not an Object[].
                    Object[] tArr2 = (Object[]) Array.newInstance(temp.getClass().getComponentType(), (Integer) dispatch(90099, i));
                    System.arraycopy(temp, 0, tArr2, 0, i);
                    temp = tArr2;
                }
                temp[i] = t;
                result = temp;
                break;
            }
            case 3: {
                // New capacity: at least 8, otherwise doubled.
                int i = (int) args[0];
                // The result always fits index i: i 3 gives 8, and i 10 gives 20.
                result = i <= 4 ? 8 : i * 2;
                break;
            }
            default:
                // Ids that match no branch return null.
                result = null;
                break;
        }
        return result;
    }
}
