/*
 * Holds a context and two Dispatchable sources, and uses them in dispatch to build a ResultValue
 * together with a string the caller passes in. A selector that matches no case returns null.
 */
package app.core;

import android.content.Context;

public class ComponentFactory2 {
    public final Context context;
    public final Dispatchable primaryDataSource;
    public final Dispatchable fallbackDataSource;

    public ComponentFactory2(Context context, Dispatchable cloudSource, Dispatchable fallbackDataSource) {
        this.context = context;
        this.primaryDataSource = cloudSource;
        this.fallbackDataSource = fallbackDataSource;
    }

    private Object createByName(int i, Object... objArr) {
        // The selector is reduced modulo the constant XORed with SeedProvider's key. Only
        // remainder 1 builds a result, and that case casts objArr[0] to String, so the caller must
        // put a string first.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return (ResultValue) ResultValue.createValue(307834, this.context, this.primaryDataSource, this.fallbackDataSource, (String) objArr[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return createByName(i, objArr);
    }
}
