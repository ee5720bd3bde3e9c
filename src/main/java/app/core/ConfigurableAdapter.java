/*
 * Builds a KeyedValueHolder around a ConnectivityMonitor that it obtains from ServiceLocator2
 * using the given context and dispatchable, and answers matches through a keyed switch. Its own
 * cases read a Boolean from a WorkSpec's outputData, re-dispatch a Boolean, or negate one. The
 * dispatch override sends every key here first, and unhandled remainders go to the superclass with
 * the reduced key rather than the original.
 */
package app.core;

import android.content.Context;

public class ConfigurableAdapter extends KeyedValueHolder {
    public ConfigurableAdapter(Context context, Dispatchable3 dispatchable3) {
        super((ConnectivityMonitor) ((ServiceLocator2) ServiceLocator2.dispatchStatic(146412, context, dispatchable3)).dispatch(322848));
    }

    @Override // app.core.KeyedValueHolder
    public boolean matches(Object obj) {
        return ((Boolean) dispatchLogic(315338, obj)).booleanValue();
    }

    @Override // app.core.KeyedValueHolder
    public Object dispatch(int i, Object... objArr) {
        return dispatchLogic(i, objArr);
    }

    private Object dispatchLogic(int i, Object... objArr) {
        int key = i % (0xcf39c92e ^ DispatchKey.seed());
        switch (key) {
            case 1:
                return Boolean.valueOf(((Boolean) ((WorkSpec) objArr[0]).outputData.dispatch(18779)).booleanValue());
            case 2:
                return Boolean.valueOf(((Boolean) dispatch(247771, (Boolean) objArr[0])).booleanValue());
            case 7:
                return Boolean.valueOf(!((Boolean) objArr[0]).booleanValue());
            default:
                return super.dispatch(key, objArr);
        }
    }
}
