/*
 * Static lookup that reduces a selector modulo a key-derived value and, by the remainder, returns
 * a decoded string, a context's package name, AppDatabaseHelper.schemaVersion,
 * CacheConfig.DEFAULT_CONFIG, or null.
 */
package app.core;

import android.content.Context;

public abstract class AppConstants {
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return StringHelper.transformString("", (short) (SeedProvider.getIntKey() ^ 0xffffa827));
            case 2:
                return ((Context) objArr[0]).getPackageName();
            case 3:
                return AppDatabaseHelper.schemaVersion;
            case 4:
                return CacheConfig.DEFAULT_CONFIG;
            default:
                return null;
        }
    }
}
