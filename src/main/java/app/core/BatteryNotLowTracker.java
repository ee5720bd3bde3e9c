/*
 * Tracks a battery-not-low work constraint on top of KeyedValueHolder. Its matches method asks the
 * dispatcher whether a WorkSpec's output data carries that requirement. Other codes either negate
 * a Boolean argument or fall back to the parent's dispatch.
 */
package app.core;

import android.content.Context;

public class BatteryNotLowTracker extends KeyedValueHolder {
    private Object dispatchInternal(int caseValue, Object ... args) {
        int key = caseValue % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (key) {
            case 1: {
                // Reads a Boolean through the spec's outputData dispatch; a null or non-Boolean
                // result fails at this cast.
                return ((Boolean)((WorkSpec)args[0]).outputData.dispatch(52563)).booleanValue();
            }
            case 7: {
                return !(Boolean)args[0];
            }
            case 2: {
                boolean flag = (Boolean)dispatch(236509, (Boolean)args[0]);
                return flag;
            }
            default: {
                // The parent receives the already reduced key, not the original code.
                return super.dispatch(key, args);
            }
        }
    }

    public BatteryNotLowTracker(Context context, Dispatchable3 dispatchable) {
        super((BatteryMonitor)((ServiceLocator2)ServiceLocator2.dispatchStatic(146412, context, dispatchable)).dispatch(281551));
    }

    @Override
    public Object dispatch(int caseValue, Object ... args) {
        return this.dispatchInternal(caseValue, args);
    }

    @Override
    public boolean matches(Object workSpec) {
        return (Boolean)this.dispatchInternal(345370, workSpec);
    }
}
