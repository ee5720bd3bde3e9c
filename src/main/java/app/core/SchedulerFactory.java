package app.core;

/** The reactive library's standard schedulers: code 4 gives the trampoline scheduler. */
public final class SchedulerFactory {

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 4) {
            return ImmediateScheduler.INSTANCE;
        }
        return null;
    }
}
