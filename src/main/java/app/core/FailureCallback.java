package app.core;

public interface FailureCallback {
    Object dispatch(int code, Object... args);

    /**
     * Called when an operation fails.
     *
     * @param error      the error
     */
    void onFailure(java.lang.Exception error);
}
