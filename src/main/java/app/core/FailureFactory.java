package app.core;

/**
 * A failed outcome (Kotlin's result failure); {@link ErrorResult} holds the error. Codes 2 and 3
 * of the static entry points wrap a Throwable into one.
 */
public abstract class FailureFactory {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
            case 3:
                return new ErrorResult((Throwable) args[0]);
            default:
                return null;
        }
    }

    public static Object wrapFailure(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
