package app.core;

import java.util.concurrent.Callable;

/** A task scheduled directly on an executor (the reactive library's scheduled direct task). */
public final class CallableTask extends FutureDisposable implements Callable<Void> {

    public CallableTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
