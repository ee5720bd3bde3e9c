// Stand-in for Google Play services' GCM throwable helper (com.google.android.gms.internal.gcm.zzq):
// zzd adds a suppressed exception.
package com.google.android.gms.internal.gcm;

public final class zzq {
    private zzq() {
    }

    public static void zzd(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
