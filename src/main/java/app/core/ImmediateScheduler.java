package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the calling thread, queued behind the task that is running there (the reactive
 * library's trampoline scheduler); its workers are {@link PriorityScheduler}s.
 */
public final class ImmediateScheduler extends Scheduler {

    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 2) {
            return new PriorityScheduler();
        }
        return super.dispatch(code, args);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            run.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxHooks.dispatch(172700, e);
        }
        return new DisposableBag();
    }
}
