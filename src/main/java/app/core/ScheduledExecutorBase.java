package app.core;

import java.util.concurrent.TimeUnit;

/**
 * A worker of a {@link Scheduler} (the reactive library's Scheduler.Worker): runs the tasks given
 * to it in order; disposing it drops the tasks not yet run.
 */
public abstract class ScheduledExecutorBase implements Disposable {

    // Code 5 gives the current time in the given unit.
    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 5) {
            return ((TimeUnit) args[0]).convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
        return null;
    }

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }
}
