package app.core;

import java.util.concurrent.TimeUnit;

/**
 * The worker that a {@link BackgroundExecutor} hands out: runs its tasks on one {@link PoolWorker}
 * and cancels the tasks not yet run when disposed.
 */
public final class EventLoopWorker extends ScheduledExecutorBase {

    public final PoolWorker poolWorker;
    public final DisposableBag tasks = new DisposableBag();
    private volatile boolean disposed;

    public EventLoopWorker(PoolWorker poolWorker) {
        this.poolWorker = poolWorker;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return tasks; // already disposed: nothing is run
        }
        // code 1 of the pool worker schedules the task as a member of the given group
        return (Disposable) poolWorker.invoke(1, run, delay, unit, tasks);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }
}
