/*
 * Reports whether the active network is metered, using the connectivity manager passed as the
 * first argument. It returns a boxed Boolean, or null for codes that reduce to no case.
 */
package app.core;

import android.net.ConnectivityManager;

public final class NetworkUtils {

    public static Object isMetered(int code, Object... args) {
        Object ret;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 1:
                ConnectivityManager netManager = (ConnectivityManager) args[0];
                ret = netManager.isActiveNetworkMetered();
                break;
            default:
                return null;
        }
        return ret;
    }
}
