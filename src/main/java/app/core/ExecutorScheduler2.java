/*
 * Schedules Runnables on a ScheduledExecutorService built by SchedulerHolder from a thread
 * factory, and returns Disposable handles. In each scheduling case the run is first passed through
 * RxHooks and then wrapped in a task object that records the Future returned by the executor. A
 * RejectedExecutionException is reported to RxHooks and yields either EmptyDisposable.INSTANCE or
 * the unscheduled wrapper. The disposed flag, once set by one of the two shutdown cases, makes the
 * case that checks it return EmptyDisposable.INSTANCE instead of scheduling.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorScheduler2 extends ScheduledExecutorBase {
    public final ScheduledExecutorService executor;
    /**
     * Volatile so a shutdown on one thread is seen by scheduling threads; here it only ever goes
     * from false to true.
     */
    public volatile boolean disposed;
    public ExecutorScheduler2(ThreadFactory threadFactory) {
        this.executor = (ScheduledExecutorService) SchedulerHolder.dispatch(97606, threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return (Disposable) invoke(165183, run, delay, unit);
    }

    @Override
    public Object dispatch(int task, Object... args) {
        return invoke(task, args);
    }

    public Object invoke(int task, Object... args) {
        int code = task % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 1:
            {
                Runnable run = (Runnable) args[0];
                long delay = (long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                DisposeHook parent = (DisposeHook) args[3];
                Runnable decoratedRun = (Runnable) RxHooks.dispatch(22542, run);
                ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

                // When a parent DisposeHook is given and refuses the wrapper, the wrapper is
                // returned without being submitted to the executor.
                if (parent != null && !(boolean) parent.dispatch(113028, sr)) {
                    return sr;
                }

                try {
                    Future f;
                    // A delay of zero or less submits at once instead of scheduling; for example,
                    // delay -5 runs as soon as a thread is free.
                    if (delay <= 0L) {
                        f = this.executor.submit((Callable) sr);
                    } else {
                        f = this.executor.schedule((Callable) sr, delay, unit);
                    }

                    // The Future is stored only after the executor accepted the task, so a
                    // rejected wrapper never holds one.
                    sr.setFuture(f);
                } catch (RejectedExecutionException ex) {
                    // On rejection the parent is told about the wrapper through another dispatch
                    // code, the error goes to RxHooks, and the unscheduled wrapper is still
                    // returned.
                    if (parent != null) {
                        ((Boolean) parent.dispatch(94139, sr)).booleanValue();
                    }

                    RxHooks.dispatch(172700, ex);
                }

                return sr;
            }

            case 2: {
                Runnable run = (Runnable) args[0];
                long delay = (long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                Runnable decoratedRun = (Runnable) RxHooks.dispatch(22542, run);
                CallableTask task1 = new CallableTask(decoratedRun);

                try {
                    Future f;
                    if (delay <= 0L) {
                        f = this.executor.submit(task1);
                    } else {
                        f = this.executor.schedule(task1, delay, unit);
                    }

                    task1.setFuture(f);
                } catch (RejectedExecutionException ex) {
                    RxHooks.dispatch(172700, ex);
                    return EmptyDisposable.INSTANCE;
                }

                return task1;
            }

            case 3: {
                Runnable run = (Runnable) args[0];
                long delay = (long) args[1];
                long period = (long) args[2];
                TimeUnit unit = (TimeUnit) args[3];
                Runnable decoratedRun = (Runnable) RxHooks.dispatch(22542, run);
                ThreadedRunnable task1;
                // A period of zero or less means run once: period 0 with delay 100 runs one time
                // after 100 units, through CancellableTask2, which also holds the executor.
                if (period <= 0L) {
                    CancellableTask2 task2 = new CancellableTask2(decoratedRun, this.executor);

                    try {
                        Future f;
                        if (delay <= 0L) {
                            f = this.executor.submit(task2);
                        } else {
                            f = this.executor.schedule(task2, delay, unit);
                        }

                        task2.replaceInterruptFuture(f);
                    } catch (RejectedExecutionException ex) {
                        RxHooks.dispatch(172700, ex);
                        return EmptyDisposable.INSTANCE;
                    }

                    return task2;
                } else {
                    task1 = new ThreadedRunnable(decoratedRun);

                    try {
                        // A positive period repeats at a fixed rate; if a run throws,
                        // scheduleAtFixedRate suppresses all later runs.
                        Future f = this.executor.scheduleAtFixedRate(task1, delay, period, unit);
                        task1.setFuture(f);
                        return task1;
                    } catch (RejectedExecutionException ex) {
                        RxHooks.dispatch(172700, ex);
                        return EmptyDisposable.INSTANCE;
                    }
                }
            }

            case 4:
                // The check makes repeated disposal a no-op after the first shutdown.
                if (!this.disposed) {
                    this.disposed = true;
                    this.executor.shutdown();
                }
                break;
            case 6:
                return this.schedule((Runnable) args[0], 0L, (TimeUnit) null);
            case 7: {
                Runnable run = (Runnable) args[0];
                long delay = (long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                } else {
                    return (ScheduledRunnable) this.dispatch(221487, run, delay, unit, (Object) null);
                }
            }
            // Like the other shutdown case, but shutdownNow also attempts to interrupt running
            // tasks and drops queued ones.
            case 918:
                if (!this.disposed) {
                    this.disposed = true;
                    this.executor.shutdownNow();
                }
                break;

            default: return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void dispose() {
        invoke(372564);
    }
}
