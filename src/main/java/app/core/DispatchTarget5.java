package app.core;

/**
 * Implemented by types that route calls through a single dispatch method.
 */
public interface DispatchTarget5 {
    /**
     * Dispatches a call.
     *
     * @param opcode selector of the operation
     * @param args   boxed arguments
     * @return a boxed return value, or {@code null}
     */
    Object dispatch(int opcode, Object... args);
}
