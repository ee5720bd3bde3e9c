/*
 * Executor that runs each task synchronously on the caller's thread: execute passes the Runnable
 * into dispatch, whose remainder-981 branch calls run() before returning.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Executor which runs the task directly on the calling thread.
 */
public final class DirectExecutor implements Executor {
    private Object dispatch(int f, Object... a) {
        switch (f % (0xcf39c92e ^ SessionController.decodeInt())) {
        case 981:
            ((Runnable) a[0]).run();
            return null;
        }
        return null;
    }

    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }

    @Override
    public final void execute(Runnable r) {dispatch(162403, r);}
}
