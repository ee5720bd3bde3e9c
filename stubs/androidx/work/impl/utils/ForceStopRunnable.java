// Stands in for androidx.work.impl.utils.ForceStopRunnable, which WorkManager runs when it starts to
// find work that a force-stopped process left behind in its database and schedule it again. The
// work database stand-in (WorkDatabase) lives in memory, so a new process finds no such work: there
// is nothing to recover.
package androidx.work.impl.utils;

import android.content.Context;

public class ForceStopRunnable implements Runnable {
    private final Context context;
    private final Object workManager;

    public ForceStopRunnable(Context context, Object workManager) {
        this.context = context;
        this.workManager = workManager;
    }

    @Override
    public void run() {
    }
}
