/*
 * Base for font-loading callbacks that reports success or failure by posting a task to a Handler.
 * notifySuccess and notifyFailure both go through dispatchFontEvent, which wraps this callback and
 * the typeface or reason in a TypefaceApplier or RunnableTask. mainHandlerOrDefault supplies a
 * main-looper Handler when the caller passes null.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadFontCallback {
    public static Handler mainHandlerOrDefault(Handler handler) {
        return (Handler) dispatchStatic(33793, handler);
    }

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface);

    private Object dispatchFontEvent(int i, Object... args) {
        // The divisor XORs a constant with ConfigFlags.value(), so which case a given selector
        // reaches depends on that value at call time.
        switch (i % (0xcf39c92e ^ ConfigFlags.value())) {
            case 1: {
                int reason = (Integer) args[0];
                mainHandlerOrDefault((Handler) args[1]).post(new RunnableTask(this, reason));
                break;
            }
            case 2: {
                Typeface typeface = (Typeface) args[0];
                mainHandlerOrDefault((Handler) args[1]).post(new TypefaceApplier(this, typeface));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xcf39c92e ^ ConfigFlags.value())) {
            case 7: {
                Handler handler = (Handler) args[0];
                // A null handler is replaced by a new Handler on the main looper, so in that case
                // the posted task runs on the main thread.
                return handler == null ? new Handler(Looper.getMainLooper()) : handler;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchFontEvent(i, args);
    }

    public final void notifySuccess(Typeface typeface, Handler handler) {
        dispatchFontEvent(367894, typeface, handler);
    }

    public final void notifyFailure(int i, Handler handler) {
        dispatchFontEvent(15017, i, handler);
    }
}
