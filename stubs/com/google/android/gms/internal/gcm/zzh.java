// Stand-in for the marker argument that Google Play services' GCM code names
// com.google.android.gms.internal.gcm.zzh (only passed to a constructor).
package com.google.android.gms.internal.gcm;

public final class zzh {
    private zzh() {
    }
}
