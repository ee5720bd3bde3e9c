package app.core;

public interface ErrorHandler4 {
    Object dispatch(int code, Object... args);

    /**
     * Handle the Exception type.
     */
    void handleException(Throwable e);
}
