/*
 * Abstract base that adds nothing to Wrapper's contract.
 */
package app.core;

public abstract class EventSourceBase implements Wrapper {
}
