// Stand-in for the marker argument that Google Play services' instance-id code names
// com.google.android.gms.iid.zzad (only passed to a constructor).
package com.google.android.gms.iid;

public final class zzad {
    private zzad() {
    }
}
