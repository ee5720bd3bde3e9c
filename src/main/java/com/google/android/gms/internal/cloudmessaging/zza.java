/*
 * Builds PendingIntent objects for broadcasts and works out, once at class load, a flag value for
 * them based on the running platform. The static block sets zza from the SDK level and preview
 * codename. zza(...) passes its arguments as an Object array to dEi. dEi picks a branch from the
 * remainder of the id modulo a key-derived divisor and, in its handled branch, calls
 * PendingIntent.getBroadcast.
 */
package com.google.android.gms.internal.cloudmessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.SeedProvider;

public final class zza {
    public static final int zza;

    static {
        int android_R_build_VERSION_SDK_INT;
        android_R_build_VERSION_SDK_INT = 33554432;
        // Devices at SDK 31 or higher keep 33554432. On SDK 30, a one-letter preview codename from
        // 'S' to 'Z' also gets it. For example, codename "S" gives 33554432, while "REL" has
        // length 3 and gives 0. Older levels get 0.
        if (Build.VERSION.SDK_INT < 31) {
            if (Build.VERSION.SDK_INT >= 30) {
                String str = Build.VERSION.CODENAME;
                android_R_build_VERSION_SDK_INT = (str.length() == 1 && str.charAt(0) >= 'S' && str.charAt(0) <= 'Z') ? 33554432 : 0;
            } else {
                android_R_build_VERSION_SDK_INT = 0;
            }
        }
        zza = android_R_build_VERSION_SDK_INT;
    }

    public static Object dEi(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Context context = (Context) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The Context, Intent and flags are read from array positions 0, 2 and 3, so
                // callers must keep that argument order.
                return PendingIntent.getBroadcast(context, 0, (Intent) objArr[2], (Integer) objArr[3]);
            }
            default:
                return null;
        }
    }

    public static PendingIntent zza(Context context, int requestCode, Intent intent, int flags) {
        return (PendingIntent) dEi(217734, context, requestCode, intent, flags);
    }
}
