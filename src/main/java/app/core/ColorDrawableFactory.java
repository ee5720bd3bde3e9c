/*
 * Returns a ColorDrawable built from an Integer color in args[0] when the reduced code matches, or
 * null for any other code.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;

public class ColorDrawableFactory {

    public static Object create(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 1:
                return new ColorDrawable(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
