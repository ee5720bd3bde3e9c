/*
 * Constraint controller built on a NetworkMonitor2 obtained from a ServiceLocator2. One branch
 * decides from a WorkSpec whether an unmetered network is required. Another returns true for a
 * CardFlags unless its first flag query is true, in which case the second query decides.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class UnmeteredConstraintController extends KeyedValueHolder {
    public UnmeteredConstraintController(Context context, Dispatchable3 dispatchable3) {
        super((NetworkMonitor2) ((ServiceLocator2) ServiceLocator2.dispatchStatic(146412, context, dispatchable3)).invoke(349125));
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public boolean matches(Object obj) {
        // The literal 2 is passed, so the CardFlags branch is reached only while the key-derived
        // divisor's magnitude exceeds 2.
        return ((Boolean) dispatch(2, obj)).booleanValue();
    }

    public Object dispatch(int i, Object... args) {
        Boolean result;
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 2) {
            return ((Boolean) invoke(337867, (CardFlags) args[0])).booleanValue();
        }
        if (op == 7) {
            CardFlags cardFlags = (CardFlags) args[0];
            if (((Boolean) cardFlags.invoke(326599)).booleanValue()) {
                result = (Boolean) cardFlags.invoke(315338);
            } else {
                result = true;
            }
            return result;
        }
        if (op != 1) {
            return super.dispatch(op, args);
        }
        WorkSpec workSpec = (WorkSpec) args[0];
        // Returns true when the first queried type is UNMETERED, or, on API 30 and above, when the
        // second is TEMPORARILY_UNMETERED. Otherwise it returns false, and below API 30 the second
        // query never runs.
        return (((NetworkType) workSpec.outputData.invoke(150162)) != NetworkType.UNMETERED && (Build.VERSION.SDK_INT < 30 || ((NetworkType) workSpec.outputData.invoke(206472)) != NetworkType.TEMPORARILY_UNMETERED)) ? false : true;
    }
}
