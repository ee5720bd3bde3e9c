// Stand-in for the executor hook type that Google Play services' GCM code names
// com.google.android.gms.internal.gcm.zzw (only the type of an unset field).
package com.google.android.gms.internal.gcm;

public interface zzw {
}
