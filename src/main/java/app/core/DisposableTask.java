/*
 * Cancellable Runnable: run executes the wrapped task unless dispose has been called, and dispose
 * both sets the flag and disposes the owning ScheduledExecutorBase. Both entry points go through
 * the id-keyed handle dispatcher.
 */
package app.core;

public final class DisposableTask implements Disposable, Runnable {
    public final Runnable task;
    public final ScheduledExecutorBase disposable;
    /**
     * Volatile, so a dispose on one thread is seen by a run on another. It is checked once before
     * the task starts, so a task that is already running is not interrupted.
     */
    public volatile boolean disposed;

    public DisposableTask(Runnable task, ScheduledExecutorBase disposable) {
        this.task = task;
        this.disposable = disposable;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 918: {
                // dispose
                this.disposed = true;
                this.disposable.dispose();
                break;
            }
            case 2796: {
                // run
                if (!this.disposed) {
                    try {
                        this.task.run();
                    } catch (Throwable t) {
                        ThrowableUtil.handleThrowable(255274, t);
                        this.disposable.dispose();
                        throw (RuntimeException) ExceptionUtils.dispatch(183950, t);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void dispose() {
        handle(64736);
    }

    @Override
    public void run() {
        handle(100400);
    }
}
