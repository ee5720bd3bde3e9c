package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

/** The metered-network constraint: work that requires a metered network waits while the network is not one. */
public class BatteryChargingTracker extends KeyedValueHolder<CardFlags> {

    public BatteryChargingTracker(Context context, Dispatchable3 taskExecutor) {
        super((NetworkMonitor2) ((ServiceLocator2) ServiceLocator2.dispatchStatic(6, context, taskExecutor)).dispatch(3));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return ((WorkSpec) args[0]).outputData.dispatch(2) == NetworkType.METERED;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public boolean matches(CardFlags network) {
        return Build.VERSION.SDK_INT < 26 ? !network.enabled : !network.enabled || !network.selected;
    }
}
