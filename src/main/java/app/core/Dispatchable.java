/*
 * Declares numbered-operation dispatch plus an activity query for implementers.
 */
package app.core;

public interface Dispatchable {

    Object dispatch(int id, Object... args);

    boolean isActive();
}
