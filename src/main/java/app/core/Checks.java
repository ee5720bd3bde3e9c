package app.core;

/** Argument checks (the lifecycle and dependency-injection libraries' preconditions). */
public final class Checks {

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
