package app.core;

import java.util.concurrent.Executor;

/** Runs tasks on the disk-IO thread of {@link ExecutorScheduler} (case 3 of its dispatch). */
public final class MainThreadExecutor3 implements Executor {

    @Override
    public void execute(Runnable runnable) {
        ((ExecutorScheduler) ExecutorScheduler.dispatchStatic(292820)).dispatch(3, runnable);
    }
}
