package app.core;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Creates the system scheduler (case 2) and hands enqueued work to the schedulers. The system
 * scheduler would run work through JobScheduler and WorkManager's job service, which the app does
 * not carry (no such service is in its manifest or sources): it is not enabled and takes no work,
 * so the in-process WorkScheduler runs it.
 */
public class SchedulerHelper implements BooleanProvider {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return new SchedulerHelper();
            default:
                return null;
        }
    }

    /** Hands the enqueued work that no scheduler has yet to each scheduler (their case 375). */
    public static void schedule(Configuration configuration, WorkDatabase database, List<BooleanProvider> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<WorkSpec> eligible;
        database.beginTransaction();
        try {
            eligible = database.workSpecDao().takeForScheduling();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (eligible.isEmpty()) {
            return;
        }
        WorkSpec[] specs = eligible.toArray(new WorkSpec[0]);
        for (BooleanProvider scheduler : schedulers) {
            scheduler.dispatch(375, (Object) specs);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
