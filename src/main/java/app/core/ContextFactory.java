/*
 * Creates an OkHttpCacheLoader from the Context in the first argument when the key's remainder is
 * 1, and returns null otherwise.
 */
package app.core;

import android.content.Context;

public class ContextFactory {
    public static Object createHolder(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 1:
                return new OkHttpCacheLoader((Context) objArr[0]);
            default:
                return null;
        }
    }
}
