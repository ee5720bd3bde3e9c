// Stand-in for the lock handle type that Google Play services' GCM code names
// com.google.android.gms.internal.gcm.zzo (returned as null by the tree's zzn).
package com.google.android.gms.internal.gcm;

public interface zzo {
}
