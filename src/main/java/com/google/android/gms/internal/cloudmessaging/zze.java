/*
 * Holds a default zzb instance and a replaceable reference to the current one, which zza() returns
 * through the yEi dispatcher.
 */
package com.google.android.gms.internal.cloudmessaging;

import app.core.SeedProvider;

public final class zze {
    public static final zzb zza = new zzd(null);
    /**
     * Volatile, so a reference swapped in by one thread is seen by readers on other threads.
     */
    public static volatile zzb zzb = zze.zza;

    public static Object yEi(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return zzb;
            default:
                return null;
        }
    }

    public static zzb zza() {
        return (zzb) yEi(101360);
    }
}
