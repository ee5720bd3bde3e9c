/*
 * Wraps a Runnable so that a SerialExecutor is told when it ends. run() goes through dispatch with
 * a fixed opcode. The dispatch case runs the delegate and then signals the listener with one
 * opcode on normal return, or with another on failure before rethrowing.
 */
package app.core;

public class CompletingRunnable implements Runnable {
    public final Runnable delegate;
    public final SerialExecutor listener;

    public CompletingRunnable(SerialExecutor listener, Runnable delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    /**
     * The opcode is reduced modulo a divisor built from SeedProvider's key, and the remainder
     * picks the case. Remainders that match no case do nothing and return null.
     */
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                try {
                    delegate.run();
                } catch (Throwable e) {
                    // The failure signal is sent before the rethrow, so the listener hears of the
                    // failure even though the Throwable still reaches the caller of run().
                    listener.dispatch(315338);
                    throw e;
                }
                listener.dispatch(67574);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public void run() {
        dispatch(265576);
    }
}
