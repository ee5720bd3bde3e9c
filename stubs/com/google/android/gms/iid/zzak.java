// Stand-in for Google Play services' instance-id store key helper (com.google.android.gms.iid.zzak):
// zzh names a stored value of a subtype.
package com.google.android.gms.iid;

public final class zzak {
    private zzak() {
    }

    public static String zzh(String subtype, String key) {
        return subtype + "|" + key;
    }
}
