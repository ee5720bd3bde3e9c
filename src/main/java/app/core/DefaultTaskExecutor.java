package app.core;

import java.util.concurrent.Executor;

/** WorkManager's task executor: runs background work one task at a time on the configured executor. */
public class DefaultTaskExecutor implements Dispatchable3 {
    public final SerialExecutor backgroundExecutor;

    public DefaultTaskExecutor(Executor executor) {
        backgroundExecutor = new SerialExecutor(executor);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 248:
                backgroundExecutor.execute((Runnable) args[0]);
                return null;
            case 2181:
                return backgroundExecutor;
            default:
                return null;
        }
    }
}
