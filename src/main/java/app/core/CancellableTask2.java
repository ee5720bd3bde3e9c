package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A task run once on an executor whose pending run can be cancelled (the reactive library's
 * instant task); errors of the task go to {@link RxHooks}.
 */
public final class CancellableTask2 extends FutureDisposable implements Callable<Void> {

    public final ExecutorService executor;

    public CancellableTask2(Runnable runnable, ExecutorService executor) {
        super(runnable);
        this.executor = executor;
    }

    public void replaceInterruptFuture(Future<?> future) {
        setFuture(future);
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            runnable.run();
        } catch (Throwable e) {
            RxHooks.dispatch(172700, e);
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
