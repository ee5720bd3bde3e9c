package app.core;

/** Listener that a task calls with its result once it has completed successfully. */
public interface ResultListener<T> {
    Object dispatch(int code, Object... args);

    void onSuccess(T result);
}
