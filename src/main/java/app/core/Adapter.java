package app.core;

import android.content.Context;

/** The battery-not-low constraint: work that requires it waits while the battery is low. */
public class Adapter extends KeyedValueHolder<Boolean> {

    public Adapter(Context context, Dispatchable3 taskExecutor) {
        super((PowerStateReceiver) ((ServiceLocator2) ServiceLocator2.dispatchStatic(6, context, taskExecutor)).dispatch(2));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return ((WorkSpec) args[0]).outputData.dispatch(6);
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public boolean matches(Boolean batteryNotLow) {
        return !batteryNotLow;
    }
}
