package app.core;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * Cancels the work with an id (case 6 makes one for a work manager): marks it cancelled unless it
 * has finished, drops it from the schedulers and stops it. Its operation (case 2) tells when that
 * is done.
 */
public class WorkContinuationImpl implements Runnable {
    public final UUID id;
    public final WorkManagerImpl workManager;
    public final OperationState operation = new OperationState();

    public WorkContinuationImpl(UUID id, WorkManagerImpl workManager) {
        this.id = id;
        this.workManager = workManager;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                return new WorkContinuationImpl((UUID) args[0], (WorkManagerImpl) args[1]);
            default:
                return null;
        }
    }

    @Override
    public void run() {
        try {
            String workSpecId = id.toString();
            WorkDatabase database = (WorkDatabase) workManager.dispatch(12);
            database.beginTransaction();
            try {
                WorkSpec spec = database.B().get(workSpecId);
                if (spec != null && !spec.state.isFinished()) {
                    spec.state = WorkInfo.State.CANCELLED;
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            for (BooleanProvider scheduler : workManager.getSchedulers()) {
                scheduler.dispatch(281, workSpecId);
            }
            ((WorkProcessor) workManager.dispatch(10)).stopWork(workSpecId);
            operation.dispatch(1, DefaultHelpers.primaryHelper);
        } catch (Throwable error) {
            operation.dispatch(1, new ThrowableWrapper(error));
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return operation;
            default:
                return null;
        }
    }
}
