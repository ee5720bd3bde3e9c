package app.core;

/** The reactive library's standard schedulers: code 4 gives the trampoline scheduler. */
public final class SchedulerFactory {

    /** Runs tasks on a fixed pool of threads, one per processor. */
    public static final Scheduler COMPUTATION = new BackgroundExecutor();

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 4) {
            return ImmediateScheduler.INSTANCE;
        }
        return null;
    }
}
