/*
 * Executor that runs each command on the main thread by posting it to a Handler bound to the main
 * Looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor2 implements Executor {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        dispatchInternal(282531, command);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()))
        {
            case 981:
                Runnable runnable = (Runnable) args[0];
                // Posting only queues the runnable, even when called from the main thread, so
                // execute returns before the command runs.
                handler.post(runnable);
                return null;

            default:
                return null;
        }
    }
}
