// Stands in for androidx.work.Configuration (androidx.work): the settings WorkManager starts with;
// getRunnableScheduler posts delayed work to the main thread (349 post after a delay, 248 cancel);
// Provider is what the app would implement to hand in its own.
package androidx.work;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Configuration {
    private final int mLoggingLevel = Log.INFO;
    private final Executor mTaskExecutor = Executors.newFixedThreadPool(
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));

    public int getMinimumLoggingLevel() {
        return mLoggingLevel;
    }

    public Executor getTaskExecutor() {
        return mTaskExecutor;
    }

    public app.core.DispatchTarget5 getRunnableScheduler() {
        Handler handler = new Handler(Looper.getMainLooper());
        return (code, args) -> {
            if (code % 3754 == 349) {
                handler.postDelayed((Runnable) args[1], (Long) args[0]);
            } else if (code % 3754 == 248) {
                handler.removeCallbacks((Runnable) args[0]);
            }
            return null;
        };
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }
}
