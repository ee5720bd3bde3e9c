package app.core;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

/**
 * A cancel task of the work manager (UuidWorkRunnable cancels one work by id; case 6 makes one for a
 * work manager): it runs its own body (case 4, in the subclass) and keeps the outcome in its
 * operation (case 2). Case 1 cancels a work
 * (marks it cancelled unless it has finished, stops it and drops it from the schedulers), case 3
 * hands the remaining enqueued work to the schedulers again.
 */
public abstract class WorkContinuationImpl implements Runnable {
    public final OperationState operation = new OperationState();

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                return new UuidWorkRunnable((WorkManagerImpl) args[1], (java.util.UUID) args[0]);
            default:
                return null;
        }
    }

    @Override
    public void run() {
        try {
            dispatch(4);
            operation.dispatch(1, DefaultHelpers.primaryHelper);
        } catch (Throwable error) {
            operation.dispatch(1, new ThrowableWrapper(error));
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
            case 2:
            case 3:
                return handle(code, args);
            default:
                return invoke(code, args);
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                WorkManagerImpl workManager = (WorkManagerImpl) args[0];
                String workSpecId = (String) args[1];
                WorkDatabase database = (WorkDatabase) workManager.dispatch(12);
                WorkSpec spec = database.workSpecDao().get(workSpecId);
                if (spec != null && !spec.state.isFinished()) {
                    spec.state = WorkInfo.State.CANCELLED;
                }
                ((WorkProcessor) workManager.dispatch(10)).stopWork(workSpecId);
                for (BooleanProvider scheduler : workManager.getSchedulers()) {
                    scheduler.dispatch(281, workSpecId);
                }
                return null;
            }
            case 2:
                return operation;
            case 3: {
                WorkManagerImpl workManager = (WorkManagerImpl) args[0];
                SchedulerHelper.schedule((androidx.work.Configuration) workManager.dispatch(8),
                        (WorkDatabase) workManager.dispatch(12), workManager.getSchedulers());
                return null;
            }
            default:
                return null;
        }
    }
}
