package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Tracks whether the device is charging, from the power connected and disconnected broadcasts. */
public class BatteryMonitor extends BaseReceiver<Boolean> {

    public BatteryMonitor(Context context, Dispatchable3 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                return filter;
            }
            case 2: {
                String action = ((Intent) args[1]).getAction();
                if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                    updateState(true);
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                    updateState(false);
                }
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }
}
