/*
 * Holds the shared default Scheduler, created once as a WorkerPool.
 */
package app.core;

public final class DefaultsHolder {

    public static final Scheduler DEFAULT_IMPL = new WorkerPool();
}
