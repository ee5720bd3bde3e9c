// Stand-in for Google Play services' com.google.android.gms.common.internal.GmsLogger: writes
// to android.util.Log under the given tag, with the message prefix in front.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    public void v(String subTag, String message) {
        Log.v(tag, prefix + message);
    }

    public void d(String subTag, String message) {
        Log.d(tag, prefix + message);
    }

    public void w(String subTag, String message) {
        Log.w(tag, prefix + message);
    }

    public void e(String subTag, String message, Throwable error) {
        Log.e(tag, prefix + message, error);
    }
}
