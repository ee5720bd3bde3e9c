/*
 * Abstract base that gives subclasses a mutable long timestamp.
 */
package app.core;

public abstract class TimedEntry {
    public long timestamp;
}
