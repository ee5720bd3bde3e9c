/*
 * When the key's remainder is 1, applies a Resources.Theme through one of two helpers chosen by
 * platform level: API 29 and above use ThemeHelperApi29, older releases use ThemeHelperLegacy, and
 * each is called with its own fixed key.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;

public final class ThemeHelper {
    public static Object applyTheme(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 1: {
                Resources.Theme theme = (Resources.Theme) objArr[0];
                if (Build.VERSION.SDK_INT >= 29) {
                    ThemeHelperApi29.applyTheme(236503, theme);
                } else {
                    ThemeHelperLegacy.applyTheme(138900, theme);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
