/*
 * Immutable record of five strings, all set once in the constructor and never changed. Accessors
 * read them through ylD by action code.
 */
package com.google.firebase.auth.internal;

import app.core.SeedProvider;

public final class zzi {
    public final String zza;
    public final String zzb;
    public final String zzc;
    public final String zzd;
    public final String zze;

    /**
     * Parameters are stored in order: providerId to zza, email to zzb, displayName to zzc,
     * photoUrl to zzd and uid to zze.
     */
    public zzi(String providerId, String email, String displayName, String photoUrl, String uid) {
        this.zza = providerId;
        this.zzb = email;
        this.zzc = displayName;
        this.zzd = photoUrl;
        this.zze = uid;
    }

    public final String zza() {
        return (String) ylD(71327);
    }

    public final String zzb() {
        return (String) ylD(274044);
    }

    public final String zzc() {
        return (String) ylD(221489);
    }

    public final String zzd() {
        return (String) ylD(228998);
    }

    public final String zze() {
        return (String) ylD(48807);
    }

    public Object MTC(int action, Object... args) {
        return ylD(action, args);
    }

    /**
     * Cases return zze, zzb, zzc, zza and zzd for remainders 1 to 5 and null for any other; the
     * divisor is key-derived, so which field an accessor returns depends on that key.
     */
    private Object ylD(int action, Object... args) {
        switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return this.zze;
            case 2:
                return this.zzb;
            case 3:
                return this.zzc;
            case 4:
                return this.zza;
            case 5:
                return this.zzd;
            default:
                return null;
        }
    }
}
