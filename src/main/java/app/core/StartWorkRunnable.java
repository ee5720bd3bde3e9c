package app.core;

import androidx.work.WorkerParameters;

/** Asks the work manager's processor to start a work. */
public class StartWorkRunnable implements Runnable {
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final WorkerParameters.RuntimeExtras runtimeExtras;

    public StartWorkRunnable(WorkManagerImpl workManager, String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        ((WorkProcessor) workManager.dispatch(10)).startWork(workSpecId, runtimeExtras);
    }
}
