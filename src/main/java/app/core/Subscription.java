/*
 * Interface for coded dispatch plus request-by-count and cancel operations.
 */
package app.core;

public interface Subscription {
    Object dispatch(int code, Object... args);

    void request(long n);

    void cancel();
}
