/*
 * Abstract boolean-flag provider with one lazily created instance for the whole process. zzy goes
 * through dispatchStatic, whose slot 3 creates a zzac on first use and then returns the shared
 * zzdd.
 */
package com.google.android.gms.iid;

import app.core.SeedProvider;

public abstract class zzai {
    public static zzai zzdd;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                zzai provider;
                // Locking on the class keeps two concurrent first calls from each creating an
                // instance.
                synchronized (zzai.class) {
                    if (zzdd == null) {
                        zzdd = new zzac();
                    }
                    provider = zzdd;
                }
                return provider;
            }
            default:
                return null;
        }
    }

    public abstract Object invoke(int code, Object... args);

    public abstract zzaj<Boolean> zzd(String str, boolean z);

    public static zzai zzy() {
        return (zzai) dispatchStatic(168933);
    }
}
