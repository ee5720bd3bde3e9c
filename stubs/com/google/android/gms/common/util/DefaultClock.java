// Stand-in for Google Play services' com.google.android.gms.common.util.DefaultClock.
package com.google.android.gms.common.util;

import android.os.SystemClock;

public class DefaultClock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static DefaultClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
