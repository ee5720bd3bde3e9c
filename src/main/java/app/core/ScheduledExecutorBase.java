package app.core;

import java.util.concurrent.TimeUnit;

/**
 * A worker of a {@link Scheduler} (the reactive library's Scheduler.Worker): runs the tasks given
 * to it in order; disposing it drops the tasks not yet run.
 */
public abstract class ScheduledExecutorBase implements Disposable {

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }
}
