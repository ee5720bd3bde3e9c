/*
 * For remainder 1, passes the given theme to ThemeRebaser.route with a fixed key and returns null;
 * other remainders do nothing.
 */
package app.core;

import android.content.res.Resources;

public class ThemeUtils {
    public static Object applyTheme(int intKey, Object... intKey2) {
        if (intKey % (0xcf39c92e ^ SeedProvider.getIntKey()) != 1) {
            return null;
        }
        Resources.Theme theme = (Resources.Theme) intKey2[0];
        ThemeRebaser.route(228995, theme);
        return null;
    }
}
