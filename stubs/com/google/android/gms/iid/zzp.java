// Stand-in for Google Play services' instance-id key-store failure (com.google.android.gms.iid.zzp).
package com.google.android.gms.iid;

public final class zzp extends Exception {
    public zzp(Exception cause) {
        super(cause);
    }
}
