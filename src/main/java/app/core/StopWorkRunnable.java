package app.core;

/** Asks the work manager's processor to stop a work (a worker that runs is not interrupted). */
public class StopWorkRunnable implements Runnable {
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(WorkManagerImpl workManager, String workSpecId, boolean stopInForeground) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        ((WorkProcessor) workManager.dispatch(10)).stopWork(workSpecId);
    }
}
