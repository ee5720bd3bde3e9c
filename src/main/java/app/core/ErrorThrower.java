/*
 * A Runnable that, when run, wraps its stored exception in a RuntimeException and throws it on
 * whichever thread runs it. The listener is kept alongside the exception.
 */
package app.core;

public class ErrorThrower implements Runnable {
    public final ReferenceCleanerThread listener;
    public final Exception error;

    public ErrorThrower(ReferenceCleanerThread listener, Exception error) {
        this.listener = listener;
        this.error = error;
    }

    private Object handle(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 2796:
                // The original exception becomes the cause, so its stack trace is kept in the
                // thrown RuntimeException.
                throw new RuntimeException(error);

            default:
                return null;
        }
    }

    public Object dispatch(int op1, Object... op2) {
        return handle(op1, op2);
    }

    @Override
    public void run() {
        handle(134186);
    }
}
