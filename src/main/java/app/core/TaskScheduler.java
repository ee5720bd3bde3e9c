package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds back the work specs whose next run time lies ahead: each is posted to the runnable
 * scheduler with its delay and handed back to the scheduler (case 375, schedule) when it is due.
 */
public class TaskScheduler {
    public static final String TAG = (String) LogTagHelper.dispatchStatic(157678, TaskScheduler.class.getSimpleName());

    public final WorkScheduler clock;
    public final DispatchTarget5 runnableScheduler;
    public final Map<String, Runnable> pending = new HashMap<>();

    public TaskScheduler(WorkScheduler scheduler, DispatchTarget5 runnableScheduler) {
        this.clock = scheduler;
        this.runnableScheduler = runnableScheduler;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                WorkSpec workSpec = (WorkSpec) args[0];
                Runnable previous = pending.remove(workSpec.id);
                if (previous != null) {
                    runnableScheduler.dispatch(248, previous);
                }
                Runnable runnable = new WorkSpecRunnable(this, workSpec);
                pending.put(workSpec.id, runnable);
                long delay = (Long) workSpec.dispatch(274043) - System.currentTimeMillis();
                runnableScheduler.dispatch(349, delay, runnable);
                return null;
            }
            case 2: {
                Runnable runnable = pending.remove((String) args[0]);
                if (runnable != null) {
                    runnableScheduler.dispatch(248, runnable);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
