package app.core;

import java.util.concurrent.Callable;

/** Supplies the default main-thread scheduler to {@link MainScheduler}. */
public final class MainSchedulerCallable implements Callable<Scheduler> {

    @Override
    public Scheduler call() {
        return MainThreadScheduler.MAIN_THREAD_SCHEDULER;
    }
}
