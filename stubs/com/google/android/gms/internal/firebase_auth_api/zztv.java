// Stand-in for Firebase Auth's internal client-version holder
// (com.google.android.gms.internal.firebase_auth_api.zztv): zzb() names the client that sends requests.
package com.google.android.gms.internal.firebase_auth_api;

public final class zztv {
    private static final zztv INSTANCE = new zztv();

    public static zztv zza() {
        return INSTANCE;
    }

    public final String zzb() {
        return "Android/Fallback/X" + android.os.Build.VERSION.SDK_INT;
    }
}
