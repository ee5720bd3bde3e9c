/*
 * Callback contract with an id-based dispatch plus separate notifications for lost and available.
 */
package app.core;

public interface EventSink {
    Object dispatch(int i, Object... args);

    void onLost();

    void onAvailable();
}
