package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

/** The network-connected constraint: work that requires a network waits while there is none (or, from Android 8, none that is validated). */
public class StorageNotLowTracker extends KeyedValueHolder<CardFlags> {

    public StorageNotLowTracker(Context context, Dispatchable3 taskExecutor) {
        super((NetworkMonitor2) ((ServiceLocator2) ServiceLocator2.dispatchStatic(6, context, taskExecutor)).dispatch(3));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return ((WorkSpec) args[0]).outputData.dispatch(2) == NetworkType.CONNECTED;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public boolean matches(CardFlags network) {
        return Build.VERSION.SDK_INT >= 26 ? !network.enabled || !network.visible : !network.enabled;
    }
}
