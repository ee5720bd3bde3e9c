/*
 * Callback contract for reporting a failed operation's Exception, alongside the code-based
 * dispatch entry.
 */
package app.core;

public interface FailureCallback2 {
    Object dispatch(int code, Object... args);

    void onFailure(Exception exc);
}
