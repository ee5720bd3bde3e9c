// Stand-in for the executor factory type that Google Play services' cloud messaging code names
// com.google.android.gms.internal.cloudmessaging.zzb.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}
