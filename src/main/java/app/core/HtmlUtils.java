/*
 * Wraps Html.fromHtml: callStatic parses the string argument with the integer flags for one
 * operation id and returns null for any other id.
 */
package app.core;

import android.text.Html;

public final class HtmlUtils {
    public static Object callStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ ConfigFlags.getMask())) {
            case 1:
                return Html.fromHtml((String) objArr[0], ((Integer) objArr[1]).intValue());
            default:
                return null;
        }
    }
}
