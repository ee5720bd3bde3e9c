/*
 * Routes a numeric request through a static dispatcher that either forwards a context, two strings
 * and a result callback to a NativeLibLoader2 call, or re-enters itself with the first three
 * arguments and a null callback.
 */
package app.core;

import android.content.Context;

public class AnalyticsLauncher {
    public static Object dispatch(int i, Object... args) {
        // The branch is the request number reduced modulo a divisor derived from SeedProvider's
        // key.
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op != 1) {
            if (op == 2) {
                Context context = (Context) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                ResultCallback resultCallback = (ResultCallback) args[3];
                new NativeLibLoader2().invoke(153919, context, str, str2, resultCallback);
                return null;
            }
        } else {
            dispatch(67574, (Context) args[0], (String) args[1], (String) args[2], null);
        }
        return null;
    }
}
