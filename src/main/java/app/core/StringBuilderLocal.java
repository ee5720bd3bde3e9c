/*
 * ThreadLocal whose initial value is a new StringBuilder, so each thread that calls get gets its
 * own builder instead of sharing one. initialValue reaches dispatchBuilder with a fixed opcode.
 */
package app.core;

/**
 * Supplies a fresh {@link StringBuilder} per thread.
 */
public final class StringBuilderLocal extends ThreadLocal {

    private Object dispatchBuilder(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 1:
                return new StringBuilder();
            case 3:
                return (StringBuilder) dispatch(360385);
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) { return dispatchBuilder(opcode, args); }

    @Override
    public Object initialValue() { return dispatchBuilder(48805); }
}
