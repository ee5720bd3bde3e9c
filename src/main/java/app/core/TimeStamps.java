/*
 * Abstract base holding four nanosecond timing fields for subclasses to set and read.
 */
package app.core;

public abstract class TimeStamps {
    public long startNanos;
    public long deadlineNanos;
    public long lastNanos;
    public long elapsedNanos;
}
