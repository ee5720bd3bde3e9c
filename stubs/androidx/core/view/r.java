// Stand-in for androidx.core.view.MenuItemCompat under the shrinker's name r: a = setActionProvider,
// b = setNumericShortcut, c = setTooltipText, d = setIconTintList, e = setIconTintMode,
// f = setAlphabeticShortcut, g = setContentDescription, on platform menu items.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MenuItem;

public final class r {
    private r() {
    }

    /** Platform menu items take no support action provider: the call is ignored, as in the library. */
    public static MenuItem a(MenuItem item, b provider) {
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    public static void b(MenuItem item, char numericChar, int numericModifiers) {
        item.setNumericShortcut(numericChar, numericModifiers);
    }

    public static void c(MenuItem item, CharSequence tooltipText) {
        item.setTooltipText(tooltipText);
    }

    public static void d(MenuItem item, ColorStateList tint) {
        item.setIconTintList(tint);
    }

    public static void e(MenuItem item, PorterDuff.Mode tintMode) {
        item.setIconTintMode(tintMode);
    }

    public static void f(MenuItem item, char alphaChar, int alphaModifiers) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static void g(MenuItem item, CharSequence contentDescription) {
        item.setContentDescription(contentDescription);
    }
}
