/*
 * Declares one entry point that maps an integer opcode and arguments to an untyped result.
 */
package app.core;

public interface Dispatcher8 {
    Object dispatch(int opcode, Object... args);
}
