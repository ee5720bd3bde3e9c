/*
 * Creates an android.os.Handler for a given Looper through a single static dispatch entry point.
 * On API 28 and later, creation is handed to HandlerFactory.createHandler. On older releases, the
 * (Looper, Callback, boolean) constructor is looked up reflectively and invoked with a null
 * callback and true. If that constructor cannot be found, accessed or instantiated, a warning is
 * logged and a plain Handler on the same looper is returned. If the constructor itself throws, its
 * cause is rethrown.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public final class HandlerFactory4 {

    public static Object dispatchHandler(int code, Object... args) {
        // The code is reduced modulo a value derived from SeedProvider.getIntKey() before a case
        // is chosen; every remainder other than 1 returns null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // args[0] must be a Looper; a missing argument throws
                // ArrayIndexOutOfBoundsException and another type throws ClassCastException.
                Looper looper = (Looper) args[0];
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    return HandlerFactory.createHandler(0x317dd, looper);
                } else {
                    // Before API 28, call the hidden (Looper, Callback, boolean) constructor via reflection
                    try {
                        return Handler.class
                                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                        .newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // Log and fall back to a plain handler
                        String string = "";
                        int len = string.length();
                        short k = (short) (SlotTable.mainClassHash() ^ 0x5bd8);
                        int[] a = new int[len];
                        CharStream cs;
                        cs = new CharStream(string);
                        int n = 0;
                        // Builds the log tag one code point at a time, each mapped through
                        // CodeStrategy using the SlotTable-derived key and the running index n.
                        while (cs.hasRemaining()) {
                            int cp2= cs.nextCodePoint();
                            CodeStrategy cx = CodeStrategy.forCode(cp2);
                            a[n] = cx.shift(k + k + n + cx.offset(cp2));
                            n++;
                        }
                        Log.w(new String(a, 0, n), ReflectionHelper.decodeString("", (short)(SlotTable.mainClassHash() ^ 0x740a)), e);
                        // The fallback uses the one-argument constructor, so the true flag passed
                        // reflectively above is not applied on this path.
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // Rethrow the constructor's own failure
                        Throwable cause = e.getCause();
                        // Unchecked causes are rethrown unchanged so callers see the constructor's
                        // own exception type; a checked cause is wrapped in RuntimeException.
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                    return handler;
                }
            default:
                return null;
        }
    }

}
