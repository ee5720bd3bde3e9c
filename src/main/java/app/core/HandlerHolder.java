/*
 * Holds one EmptyHandler, created at class load, shared as a Scheduler.
 */
package app.core;

public final class HandlerHolder {
	public static final Scheduler emptyHandler;

	static {
		emptyHandler = new EmptyHandler();
	}
}
