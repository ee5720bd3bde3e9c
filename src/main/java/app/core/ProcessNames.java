/*
 * Returns the current process name from Application.getProcessName, which needs API 28 or later,
 * for the matching key remainder, and null otherwise.
 */
package app.core;

import android.app.Application;

public final class ProcessNames {
    public static Object processName(int intKey, Object... paramVararg) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return Application.getProcessName();
            default:
                return null;
        }
    }
}
