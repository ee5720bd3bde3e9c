package app.core;

import java.util.concurrent.ThreadFactory;

/** One single-threaded worker of the pool of a {@link BackgroundExecutor}. */
public final class PoolWorker extends ExecutorScheduler2 {

    public PoolWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
