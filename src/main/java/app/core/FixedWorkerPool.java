package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * The fixed set of {@link PoolWorker}s of a {@link BackgroundExecutor}, handed out in turn:
 * code 1 gives the next worker, code 2 shuts them all down.
 */
public final class FixedWorkerPool {

    public final int cores;
    public final PoolWorker[] eventLoops;
    private long next;

    public FixedWorkerPool(int maxThreads, ThreadFactory threadFactory) {
        this.cores = maxThreads;
        this.eventLoops = new PoolWorker[maxThreads];
        for (int i = 0; i < maxThreads; i++) {
            eventLoops[i] = new PoolWorker(threadFactory);
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                if (cores == 0) {
                    return BackgroundExecutor.DEFAULT_EXECUTOR;
                }
                synchronized (this) {
                    return eventLoops[(int) (next++ % cores)];
                }
            case 2:
                for (PoolWorker worker : eventLoops) {
                    worker.dispose();
                }
                return null;
            default:
                return null;
        }
    }
}
