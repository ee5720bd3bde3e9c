package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on some thread (the reactive library's scheduler). A subclass answers code 2 of
 * {@link #dispatch} with a new {@link ScheduledExecutorBase} worker; tasks scheduled directly get
 * a worker of their own that is released when the task has run.
 */
public abstract class Scheduler implements Disposable {

    // Code 3 runs a task as soon as possible.
    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 3) {
            return schedule((Runnable) args[0]);
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public ScheduledExecutorBase createWorker() {
        return (ScheduledExecutorBase) dispatch(86344);
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        ScheduledExecutorBase worker = createWorker();
        worker.schedule(() -> {
            try {
                run.run();
            } finally {
                worker.dispose();
            }
        }, delay, unit);
        return worker;
    }

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    @Override
    public void dispose() {
    }
}
