/*
 * Rethrows throwables through a static dispatch. One branch throws the RuntimeException that
 * ExceptionUtils returns for a throwable. The other rethrows VirtualMachineError, ThreadDeath or
 * LinkageError.
 */
package app.core;

/**
 * Static utility methods pertaining to {@link Throwable} instances.
 */
public final class ThrowableUtil {

    public static Object dispatch(int opcode, Object... a) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                throw (RuntimeException) ExceptionUtils.dispatch(183950, (Throwable) a[0]);
            case 2:
                // Only these three kinds propagate; any other throwable, null included, returns
                // null so the caller continues.
                if ((a[0] instanceof VirtualMachineError)) {
                    throw (VirtualMachineError) a[0];
                } else if ((a[0] instanceof ThreadDeath)) {
                    throw (ThreadDeath) a[0];
                } else if ((a[0] instanceof LinkageError)) {
                    throw (LinkageError) a[0];
                } else {
                    return null;
                }
        }
        return (null);
    }

    // Callers also reach dispatch under this name.
    public static Object handleThrowable(int opcode, Object... a) {
        return dispatch(opcode, a);
    }
}
