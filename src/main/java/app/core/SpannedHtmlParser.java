/*
 * Converts an HTML string to Spanned and picks the conversion call by the device's API level.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

@SuppressLint({"InlinedApi"})
public final class SpannedHtmlParser {
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                String str = (String) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // From API 24 the flags are passed on to HtmlUtils; older versions use the
                // one-argument Html.fromHtml, which takes no flags.
                if (Build.VERSION.SDK_INT >= 24) {
                    return (Spanned) HtmlUtils.dispatch(131391, str, Integer.valueOf(intValue));
                }
                return Html.fromHtml(str);
            default:
                return null;
        }
    }
}
