/*
 * Holds one shared DefaultScheduler, created at class load, as the default Scheduler.
 */
package app.core;

public final class Globals2 {

    public static final Scheduler defaultImpl = new DefaultScheduler();

}
