/*
 * Scheduler that runs tasks on a ScheduledExecutorService and records each task in a DisposableBag
 * that is disposed together with the scheduler. Scheduling wraps the task through RxHooks, adds it
 * to the bag, then submits it at once or with a delay. After disposal, or if the executor rejects
 * the task, it returns an empty disposable. The disposed flag is volatile, so a dispose on one
 * thread is visible to scheduling on another.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledDispatcher extends Scheduler {
    public volatile boolean disposed;

    public final ScheduledExecutorService executor;

    public final DisposableBag disposables;

    public ScheduledDispatcher(ScheduledExecutorService executor) {
        this.executor = executor;
        this.disposables = new DisposableBag();
    }

    private Object dispatchTask(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 918:
                // Once the flag is set, later calls skip the bag.
                if (!this.disposed) {
                    this.disposed = true;
                    this.disposables.dispose();
                }
                return null;
            case 7:
                Runnable run = (Runnable)os[0];
                long delay = (long) os[1];
                TimeUnit timeUnit = (TimeUnit) os[2];

                // Checked before wrapping, so nothing is added to the bag after disposal.
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                }

                Runnable decorated = (Runnable) RxHooks.dispatch(22542, run);

                // The task is added to the bag before it is handed to the executor.
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(decorated, disposables);

                boolean mode = (boolean) disposables.dispatch(45456, scheduledRunnable);

                Future<?> future;
                try {
                    // A non-positive delay submits immediately instead of scheduling; both paths
                    // pass the task as a Callable.
                    future = delay <= 0 ? executor.submit((Callable) scheduledRunnable)
                            : executor.schedule((Callable) scheduledRunnable, delay, timeUnit);

                    // The Future is stored on the task only after submission succeeds.
                    scheduledRunnable.setFuture(future);
                } catch (RejectedExecutionException ex) {
                    // On rejection the whole scheduler is disposed, the error goes to RxHooks, and
                    // the caller gets an empty disposable instead of the task.
                    dispose();
                    RxHooks.dispatch(172700, ex);
                    return EmptyDisposable.INSTANCE;
                }

                return scheduledRunnable;
        }
        // Unmatched remainders go to the parent's dispatcher with the reduced index.
        return super.dispatch(index, os);
    }
    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return (Disposable)dispatchTask(120135, run, delay, unit);
    }
    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatchTask(salt, args);
    }
    @Override
    public void dispose() {
        dispatchTask(102276);
    }
}
