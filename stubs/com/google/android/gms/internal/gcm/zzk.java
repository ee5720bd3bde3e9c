// Stand-in for the handler hook type that Google Play services' GCM code names
// com.google.android.gms.internal.gcm.zzk (only the type of an unset field).
package com.google.android.gms.internal.gcm;

public interface zzk {
}
