/*
 * Runs a delegate Runnable while recording which thread runs it, then releases an associated
 * ScheduledExecutorBase once the delegate returns or throws. Both run and dispose pass a numeric
 * code to invoke, and invoke's switch holds the running logic and the releasing logic.
 */
package app.core;

public final class CancellableRunnable implements Disposable, Runnable {
    public final Runnable delegate;

    public final ScheduledExecutorBase resource;

    /**
     * Set only while the delegate runs, so the releasing logic can tell whether it is called from
     * that same thread.
     */
    public Thread runner;

    public CancellableRunnable(
            Runnable delegate,
            ScheduledExecutorBase resource) {
        this.delegate = delegate;
        this.resource = resource;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 918:

                if (this.runner == Thread.currentThread()) {
                    ScheduledExecutorBase worker = this.resource;
                    if (worker instanceof ExecutorScheduler2) {
                        ((ExecutorScheduler2)worker).invoke(37544);
                        break;
                    }
                }

                this.resource.dispose();

                break;
            case 2796:

                this.runner = Thread.currentThread();

                try {
                    this.delegate.run();
                } finally {
                    // dispose is called before runner is cleared, so any same-thread check made
                    // during dispose still sees this thread.
                    this.dispose();
                    this.runner = null;
                }

                break;
            default:
                return null;
        }

        return null;
    }

    public final void dispose() {
        this.invoke(8426);
    }

    public final void run() {
        this.invoke(100400);
    }
}
