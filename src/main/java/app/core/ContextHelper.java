package app.core;

import android.content.Context;

/** Loads a colour state list or a drawable resource against the context's theme. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Object dispatch(int code, Object... args) {
        Context context = (Context) args[0];
        int resId = (Integer) args[1];
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: // getColorStateList(context, resId)
                return context.getColorStateList(resId);
            case 2: // getDrawable(context, resId)
                return context.getDrawable(resId);
            default:
                return null;
        }
    }
}
