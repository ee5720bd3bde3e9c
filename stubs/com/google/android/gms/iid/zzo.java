// Stand-in for Google Play services' instance-id key record (com.google.android.gms.iid.zzo): a key
// pair and its creation time; zzd/zze give the public/private key in URL-safe Base64, zzf the time.
package com.google.android.gms.iid;

import android.util.Base64;

import java.security.KeyPair;

public final class zzo {
    private final KeyPair keyPair;
    private final long creationTime;

    public zzo(KeyPair keyPair, long creationTime) {
        this.keyPair = keyPair;
        this.creationTime = creationTime;
    }

    public static String zzd(zzo record) {
        return Base64.encodeToString(record.keyPair.getPublic().getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String zze(zzo record) {
        return Base64.encodeToString(record.keyPair.getPrivate().getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static long zzf(zzo record) {
        return record.creationTime;
    }
}
