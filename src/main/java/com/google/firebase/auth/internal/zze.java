/*
 * Immutable pair of strings. The dispatcher ClD returns zza for case 1, zzb for case 2 and null
 * otherwise, and the accessors zza() and zzb() reach it through fixed keys.
 */
package com.google.firebase.auth.internal;

import app.core.DispatchKey;

public final class zze {
    public final String zza;
    public final String zzb;

    public zze(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    // Calls are routed by key; the modulus is taken from DispatchKey at runtime.
    private Object ClD(int i, Object... os) {
        // This local shadows the field zzb, which is why case 2 reads this.zzb.
        String zzb;
        switch (i % (0xcf39c92e ^ DispatchKey.value())) {
            case 1:
                zzb = zza;
                break;
            case 2:
                zzb = this.zzb;
                break;
            default:
                return null;
        }
        return zzb;
    }

    public Object MTC(int i, Object... os) {
        return ClD(i, os);
    }

    public final String zza() {
        return (String) ClD(48803);
    }

    public final String zzb() {
        return (String) ClD(18772);
    }
}
