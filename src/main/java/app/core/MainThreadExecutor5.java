/*
 * Runs nothing on the calling thread: execute passes each Runnable to the shared ExecutorScheduler
 * returned by ExecutorScheduler.dispatchStatic, which decides when and where it runs.
 */
package app.core;

import java.util.concurrent.Executor;

public final class MainThreadExecutor5 implements Executor {

    private Object handle(int n, Object... objArr) {
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 981:
                Runnable runnable = (Runnable) objArr[0];

                ((ExecutorScheduler) ExecutorScheduler.dispatchStatic(292820)).dispatch(202717, runnable);
                return null;
            // Selectors other than the 981 remainder return null and do not hand the runnable on.
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return handle(n, objArr);
    }

    @Override
    public void execute(Runnable runnable) {
        handle(357611, runnable);
    }
}
