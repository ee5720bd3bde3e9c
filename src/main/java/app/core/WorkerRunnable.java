package app.core;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Enqueues a continuation's work (its parents first) in the work database in one transaction,
 * applying the policy of its unique name (KEEP leaves the unfinished work under the name and adds
 * none; REPLACE cancels it), then hands the new work to the schedulers. Its operation
 * (case 2) tells when that is done and whether it failed.
 */
public class WorkerRunnable implements Runnable {
    public final WorkContinuation continuation;
    public final OperationState operation = new OperationState();

    public WorkerRunnable(WorkContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        try {
            if (WorkContinuation.hasCycles(continuation, new java.util.HashSet<>())) {
                throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
            }
            WorkManagerImpl workManager = continuation.repository;
            WorkDatabase database = (WorkDatabase) workManager.dispatch(12);
            boolean added;
            List<String> cancelled = new java.util.ArrayList<>();
            database.beginTransaction();
            try {
                added = enqueue(continuation, database.workSpecDao(), cancelled);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            for (String id : cancelled) {
                for (BooleanProvider scheduler : workManager.getSchedulers()) {
                    scheduler.dispatch(281, id);
                }
            }
            if (added) {
                SchedulerHelper.schedule((androidx.work.Configuration) workManager.dispatch(8), database, workManager.getSchedulers());
            }
            operation.dispatch(1, DefaultHelpers.primaryHelper);
        } catch (Throwable error) {
            operation.dispatch(1, new ThrowableWrapper(error));
        }
    }

    /** Stores the continuation's work (parents first); false when nothing new was stored. */
    private static boolean enqueue(WorkContinuation continuation, WorkDatabase.SpecTable specs, List<String> cancelled) {
        boolean added = false;
        List<WorkContinuation> parents = continuation.getParents();
        if (parents != null) {
            for (WorkContinuation parent : parents) {
                if (!(Boolean) parent.dispatch(9)) {
                    added |= enqueue(parent, specs, cancelled);
                }
            }
        }
        continuation.dispatch(10);
        String name = continuation.name;
        List<String> existing = name == null ? java.util.Collections.emptyList() : specs.OVC(name);
        if (!existing.isEmpty()) {
            ExistingWorkPolicy policy = continuation.policy;
            if (policy == ExistingWorkPolicy.KEEP) {
                return added;
            }
            if (policy == ExistingWorkPolicy.REPLACE) {
                for (String id : existing) {
                    specs.get(id).state = WorkInfo.State.CANCELLED;
                    cancelled.add(id);
                }
            }
            // APPEND keeps the work already under the name beside the new one (the app appends none).
        }
        for (WorkRequest request : continuation.getWorkRequests()) {
            OneTimeWorkRequest oneTime = (OneTimeWorkRequest) request;
            WorkSpec spec = new WorkSpec(request.getStringId(), oneTime.getWorkerClassName());
            if (oneTime.getConstraints() != null) {
                spec.outputData = (NetworkConstraints) oneTime.getConstraints();
            }
            spec.periodStartTime = System.currentTimeMillis();
            specs.insert(spec);
            for (String tag : request.getTags()) {
                specs.addTag(tag, spec.id);
            }
            if (name != null) {
                specs.addName(name, spec.id);
            }
            added = true;
        }
        return added;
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
