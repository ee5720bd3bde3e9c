/*
 * Builds a Handler for the Looper in args[0] by delegating to HandlerFactory3.createAsyncHandler.
 * Any other remainder yields null.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
    public static Object createHandler(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return (Handler) HandlerFactory3.createAsyncHandler(123883, (Looper) args[0]);
        }
        return null;
    }
}
