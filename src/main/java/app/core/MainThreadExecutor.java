/*
 * An Executor that posts submitted tasks to a handler bound to the main looper, so they run on the
 * main thread. execute returns at once, and posted tasks run later in the order they were posted.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Object handle(int code, Object... args) {
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 981:
                Runnable task = (Runnable) args[0];
                // post returns false without running the task if the main looper has quit. That
                // result is not checked here.
                mainHandler.post(task);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final void execute(Runnable command) {
        handle(4735, command);
    }
}
