/*
 * Static passthrough to Resources.getValueForDensity. It takes the resources object, resource id,
 * density, output TypedValue and resolve flag as a positional array.
 */
package app.core;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourceDensityHelper {
    public static Object getValueForDensity2(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ((Resources) objArr[0]).getValueForDensity((Integer) objArr[1], (Integer) objArr[2], (TypedValue) objArr[3], (Boolean) objArr[4]);
                return null;
            default:
                return null;
        }
    }
}
