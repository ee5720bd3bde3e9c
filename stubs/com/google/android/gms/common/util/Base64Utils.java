// Stand-in for Google Play services' com.google.android.gms.common.util.Base64Utils.
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decodeUrlSafeNoPadding(String encoded) {
        if (encoded == null) {
            return null;
        }
        return Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
