/*
 * Forwards font-retrieval results to the MainThreadFontCallback held in textStyle. dispatch
 * reduces its code modulo a key-derived divisor: remainder 1 passes a failure reason, remainder 2
 * a retrieved Typeface, and other remainders go to FontDispatcher.
 */
package app.core;

import android.graphics.Typeface;

public class TypefaceHolder extends FontDispatcher {

    public MainThreadFontCallback textStyle;

    public TypefaceHolder(MainThreadFontCallback textStyle) {
        super();
        this.textStyle = textStyle;
    }

    private Object dispatchTypeface(int i, Object... args) {
        int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 1: {
                int reason = (Integer) args[0];
                MainThreadFontCallback callback = this.textStyle;
                // A null textStyle makes the result a no-op; the public field is read into a local
                // once so the null check and the call use the same callback.
                if (callback != null) {
                    callback.onFontRetrievalFailed(reason);
                }
                return null;
            }
            case 2: {
                Typeface typeface = (Typeface) args[0];
                MainThreadFontCallback callback = this.textStyle;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchTypeface(i, args);
    }

}
