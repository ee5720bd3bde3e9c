/*
 * Single-method contract taking an integer opcode and any arguments, returning any result.
 */
package app.core;

public interface Dispatchable4 {
    Object dispatch(int opcode, Object... args);
}
