package app.core;

/**
 * Reconciles the system scheduler's jobs with the work database (case 5, before work is scheduled
 * again). The system scheduler (SchedulerHelper) schedules no jobs, so there are none to cancel.
 */
public final class JobSchedulerHelper {

    public static Object dispatchStatic(int code, Object... args) {
        return null;
    }
}
