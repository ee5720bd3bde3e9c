/*
 * Reads a ColorStateList or a Drawable from a TypedArray attribute. It first loads a referenced
 * resource through ContextHelper and only then falls back to the TypedArray's own conversion. The
 * branch is chosen by the code's remainder modulo a SeedProvider-derived value, and args hold the
 * Context, the TypedArray and the attribute index.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class AttrResolver {

    public static Object resolveAttr(int d, Object... args) {
        Object a0;
        switch (d % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Context context = (Context) args[0];
                TypedArray typedArray = (TypedArray) args[1];
                int indexA = (Integer) args[2];
                ColorStateList colorStateList = null;
                if (typedArray.hasValue(indexA)) {
                    int resId = typedArray.getResourceId(indexA, 0);
                    // A resource id of 0 means the attribute holds no reference, for example a
                    // literal color such as #FF0000, so the helper is skipped.
                    if (resId != 0) {
                        colorStateList = (ColorStateList) ContextHelper.dispatch(183947, context, Integer.valueOf(resId));
                    }
                }
                // Reached when the attribute is unset, holds a literal, or the helper returned
                // null; getColorStateList itself yields null for an unset attribute.
                if (colorStateList == null) {
                    colorStateList = typedArray.getColorStateList(indexA);
                }
                a0 = colorStateList;
                break;
            case 2:
                Context context2 = (Context) args[0];
                TypedArray typedArray2 = (TypedArray) args[1];
                int indexB = (Integer) args[2];
                Drawable drawable = null;
                if (typedArray2.hasValue(indexB)) {
                    int resId2 = typedArray2.getResourceId(indexB, 0);
                    if (resId2 != 0) {
                        drawable = (Drawable) ContextHelper.dispatch(56312, context2, Integer.valueOf(resId2));
                    }
                }
                // Same fallback as the color branch, so an unset attribute yields a null Drawable.
                if (drawable == null) {
                    drawable = typedArray2.getDrawable(indexB);
                }
                a0 = drawable;
                break;
            default:
                return null;
        }
        return a0;
    }
}
