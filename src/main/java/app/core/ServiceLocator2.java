package app.core;

import android.content.Context;

/**
 * The device state trackers the constraint controllers watch, one set per process (case 6 gives
 * it): battery charging (1), battery not low (2), network (3) and storage not low (4).
 */
public class ServiceLocator2 {
    public static ServiceLocator2 instance;

    public final BatteryMonitor batteryCharging;
    public final PowerStateReceiver batteryNotLow;
    public final NetworkMonitor2 network;
    public final ConnectivityMonitor storageNotLow;

    public ServiceLocator2(Context context, Dispatchable3 taskExecutor) {
        Context appContext = context.getApplicationContext();
        batteryCharging = new BatteryMonitor(appContext, taskExecutor);
        batteryNotLow = new PowerStateReceiver(appContext, taskExecutor);
        network = new NetworkMonitor2(appContext, taskExecutor);
        storageNotLow = new ConnectivityMonitor(appContext, taskExecutor);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                synchronized (ServiceLocator2.class) {
                    if (instance == null) {
                        instance = new ServiceLocator2((Context) args[0], (Dispatchable3) args[1]);
                    }
                    return instance;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return batteryCharging;
            case 2:
                return batteryNotLow;
            case 3:
                return network;
            case 4:
                return storageNotLow;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
