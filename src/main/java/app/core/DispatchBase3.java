/*
 * Declares one abstract code-driven dispatch method for subclasses to implement.
 */
package app.core;

public abstract class DispatchBase3 {
    public abstract Object dispatch(int caseValue, Object ... objectArray);
}
