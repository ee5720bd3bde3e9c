// Stand-in for the default executor factory that Google Play services' cloud messaging code names
// com.google.android.gms.internal.cloudmessaging.zzd.
package com.google.android.gms.internal.cloudmessaging;

public final class zzd implements zzb {
    public zzd(Object unused) {
    }
}
