package app.core;

import java.util.concurrent.Executor;

/** Executors on which task listeners run. */
public final class Executors2 {
    /** Runs a listener at once on the thread that completes the task (so a waiting thread is released). */
    public static final Executor parallelExecutor = Runnable::run;

    private Executors2() {
    }
}
