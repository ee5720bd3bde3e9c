/*
 * Returns the large memory class, the approximate per-app heap limit in megabytes for apps that
 * request a large heap, boxed as an Integer through a numbered dispatch.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.ActivityManager;

@TargetApi(11)
public class MemoryClassHelper
{
    public static Object dispatch(int n, Object... args) {
        switch(n % (0xcf39c92e ^ DispatchKey.value())) {
            case 1: {
                ActivityManager manager = (ActivityManager)args[0];
                return Integer.valueOf(manager.getLargeMemoryClass());
            }
            default: return null;
        }
    }
}
