// Stand-in for Google Play services' com.google.android.gms.common.util.IOUtils.
package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {
    private IOUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // closing quietly
            }
        }
    }
}
