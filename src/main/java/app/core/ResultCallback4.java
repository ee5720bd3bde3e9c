package app.core;

/**
 * Callback receiving either a result or a failure.
 *
 * @param <T> The type of result delivered to this callback.
 */
public interface ResultCallback4<T> {
    /**
     * Called with the result.
     */
    void onSuccess(T t);

    /**
     * Receives the failure; returns a boolean to the caller.
     */
    boolean onFailure(Throwable error);

    Object dispatch(int opcode, Object... args);
}
