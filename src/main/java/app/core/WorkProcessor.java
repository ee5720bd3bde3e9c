package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs enqueued work: builds the work spec's worker (through the default WorkerCreator) and runs it
 * on the configuration's executor, stores the outcome (succeeded, failed, or enqueued again after a
 * retry) and tells its execution listeners (case 1 adds one) that the work has run.
 */
public class WorkProcessor implements Dispatchable {
    public final Context context;
    public final Configuration configuration;
    public final Dispatchable3 taskExecutor;
    public final WorkDatabase database;
    public final List<BooleanProvider> schedulers;
    public final List<Dispatcher> listeners = new ArrayList<>();
    public final Set<String> running = new HashSet<>();

    public WorkProcessor(Context context, Configuration configuration, Dispatchable3 taskExecutor, WorkDatabase database,
                         List<BooleanProvider> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
        this.schedulers = schedulers;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                synchronized (listeners) {
                    listeners.add((Dispatcher) args[0]);
                }
                return null;
            default:
                return null;
        }
    }

    /** Starts the work with this id unless it is running already or is not enqueued. */
    public boolean startWork(String id, WorkerParameters.RuntimeExtras runtimeExtras) {
        WorkSpec spec;
        database.beginTransaction();
        try {
            spec = database.workSpecDao().get(id);
            if (spec == null || spec.state != WorkInfo.State.ENQUEUED) {
                return false;
            }
            synchronized (running) {
                if (!running.add(id)) {
                    return false;
                }
            }
            spec.state = WorkInfo.State.RUNNING;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        configuration.getTaskExecutor().execute(() -> runWork(spec));
        return true;
    }

    /** Marks the work as stopped: it is no longer counted as running (a worker is not interrupted). */
    public boolean stopWork(String id) {
        synchronized (running) {
            return running.remove(id);
        }
    }

    private void runWork(WorkSpec spec) {
        ListenableWorker.Result result;
        try {
            WorkerCreator factory = (WorkerCreator) WorkerCreator.dispatchStatic(6);
            ListenableWorker worker = (ListenableWorker) factory.call(2, context.getApplicationContext(),
                    spec.workerClassName, new WorkerParameters());
            result = ((Worker) worker).doWork();
        } catch (Exception e) {
            result = ListenableWorker.Result.failure();
        }
        boolean retry = result.isRetry();
        database.beginTransaction();
        try {
            if (spec.state == WorkInfo.State.RUNNING) {
                if (retry) {
                    spec.state = WorkInfo.State.ENQUEUED;
                    spec.runAttemptCount++;
                    spec.periodStartTime = System.currentTimeMillis();
                } else {
                    spec.state = result.isSuccess() ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        synchronized (running) {
            running.remove(spec.id);
        }
        List<Dispatcher> toTell;
        synchronized (listeners) {
            toTell = new ArrayList<>(listeners);
        }
        for (Dispatcher listener : toTell) {
            listener.setFlag(spec.id, retry);
        }
        if (retry) {
            SchedulerHelper.schedule(configuration, database, schedulers);
        }
    }
}
