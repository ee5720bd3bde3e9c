/*
 * Keeps a default zzf implementation and a volatile, replaceable current instance, which zzaa()
 * returns through the nzD dispatcher.
 */
package com.google.android.gms.internal.gcm;

import app.core.SeedProvider;

public final class zzg {
    public static final zzf zzdh = new zzi(null);
    public static volatile zzf zzdi = zzg.zzdh;

    public static Object nzD(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return zzdi;
            default:
                return null;
        }
    }

    public static zzf zzaa() {
        return (zzf) nzD(296568);
    }
}
