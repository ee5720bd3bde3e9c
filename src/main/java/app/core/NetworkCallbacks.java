package app.core;

import android.net.ConnectivityManager;

/** Registers NetworkMonitor2's callback for the default network (case 1). */
public final class NetworkCallbacks {

    public static Object call(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ((ConnectivityManager) args[0]).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) args[1]);
                return null;
            default:
                return null;
        }
    }
}
