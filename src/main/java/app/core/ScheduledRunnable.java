package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task of a worker, run on its executor: leaves the worker's group once run or disposed, and
 * cancels its pending run when disposed (the reactive library's scheduled runnable).
 */
public final class ScheduledRunnable extends AtomicReference<Object> implements Runnable, Callable<Object>, Disposable {

    private static final Object DONE = new Object();
    private static final Object DISPOSED = new Object();

    public final Runnable actual;
    public final DisposeHook parent;
    private volatile Future<?> future;
    private volatile Thread runner;

    public ScheduledRunnable(Runnable actual, DisposeHook parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        if (get() != null) {
            return;
        }
        runner = Thread.currentThread();
        try {
            actual.run();
        } catch (Throwable e) {
            RxHooks.dispatch(172700, e);
        } finally {
            runner = null;
            if (compareAndSet(null, DONE) && parent != null) {
                parent.delete(this);
            }
        }
    }

    public void setFuture(Future<?> f) {
        future = f;
        if (get() == DISPOSED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public void dispose() {
        if (compareAndSet(null, DISPOSED)) {
            Future<?> f = future;
            if (f != null) {
                f.cancel(runner != Thread.currentThread());
            }
            if (parent != null) {
                parent.delete(this);
            }
        }
    }
}
