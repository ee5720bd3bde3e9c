/*
 * Abstract base with a single method that takes an opcode and variable arguments.
 */
package app.core;

public abstract class Dispatcher15 {
   public abstract Object dispatch(int opcode, Object... args);
}
