// Stand-in for Google Play services' com.google.android.gms.common.logging.Logger: formats
// messages with String.format and writes them to android.util.Log under the tag.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String... subTags) {
        this.tag = tag;
        this.prefix = subTags.length == 0 ? "" : "[" + String.join(",", subTags) + "] ";
    }

    private String format(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        return prefix + text;
    }

    public void v(String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public void d(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void i(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void w(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void e(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void e(String message, Throwable error, Object... args) {
        Log.e(tag, format(message, args), error);
    }

    public void wtf(Throwable error) {
        Log.wtf(tag, error);
    }

    public void wtf(String message, Throwable error, Object... args) {
        Log.wtf(tag, format(message, args), error);
    }
}
