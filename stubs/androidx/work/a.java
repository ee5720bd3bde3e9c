// Stands in for androidx.work.Configuration under its shrunk name `a` (androidx.work): the
// settings WorkManager starts with; j = getMinimumLoggingLevel, l = getTaskExecutor;
// a.c = Configuration.Provider (a = getWorkManagerConfiguration), which the app would implement.
package androidx.work;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a {
    private final int mLoggingLevel = Log.INFO;
    private final Executor mTaskExecutor = Executors.newFixedThreadPool(
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));

    public int j() {
        return mLoggingLevel;
    }

    public Executor l() {
        return mTaskExecutor;
    }

    public interface c {
        a a();
    }
}
