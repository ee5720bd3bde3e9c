/*
 * Holds shared defaults: a zzn instance as zzl, a singleton zzm and a nullable zzw slot. It also
 * holds a volatile current zzm, initially the singleton, which zzab() returns through XzD.
 */
package com.google.android.gms.internal.gcm;

import app.core.SeedProvider;

public final class zzm {
    public static final zzl zzdk = new zzn();
    public static final zzm zzdl = new zzm();
    /**
     * Starts as null and stays null until assigned elsewhere.
     */
    public static volatile zzw zzdm = null;
    public static volatile zzm zzdn = zzm.zzdl;

    public static Object XzD(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return zzdn;
            default:
                return null;
        }
    }

    public static zzm zzab() {
        return (zzm) XzD(45051);
    }
}
