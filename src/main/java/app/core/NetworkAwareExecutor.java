package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The loader's worker threads: three, more on Wi-Fi and fewer on slow mobile networks. */
public class NetworkAwareExecutor extends ThreadPoolExecutor {
    public static final int DEFAULT_THREAD_COUNT = 3;

    public NetworkAwareExecutor() {
        super(DEFAULT_THREAD_COUNT, DEFAULT_THREAD_COUNT, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void adjustThreadCount(NetworkInfo info) {
        int count = DEFAULT_THREAD_COUNT;
        if (info != null && info.isConnectedOrConnecting()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_ETHERNET:
                    count = 4;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    switch (info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            count = 1;
                            break;
                        default:
                            count = 2;
                    }
                    break;
            }
        }
        if (count > getMaximumPoolSize()) {
            setMaximumPoolSize(count);
            setCorePoolSize(count);
        } else {
            setCorePoolSize(count);
            setMaximumPoolSize(count);
        }
    }
}
