/*
 * Runnable that hands a stored Typeface to a MainThreadFontCallback. run sends a fixed code into
 * the switch, which reduces it modulo a value computed from SeedProvider.getIntKey().
 */
package app.core;

import android.graphics.Typeface;

public class TypefaceApplier implements Runnable {
    private Object dispatchTypeface(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                // The typeface captured at construction is delivered unchanged on whichever thread
                // runs this.
                callback.onFontRetrieved(typeface);
                break;
        }
        return null;
    }

    public final MainThreadFontCallback callback;
    public final Typeface typeface;

    public TypefaceApplier(MainThreadFontCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    public Object dispatch(int c, Object... a) {
        return dispatchTypeface(c, a);
    }

    @Override
    public void run() {
        dispatchTypeface(258068);
    }
}
