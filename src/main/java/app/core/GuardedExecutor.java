/*
 * An Executor that wraps every submitted command in a SafeRunnable before handing it to the
 * delegate executor. execute and dispatch share one switch, keyed by the code modulo a value
 * derived from SeedProvider.getIntKey().
 */
package app.core;

import java.util.concurrent.Executor;

public class GuardedExecutor implements Executor {
    public final Executor delegate;

    public GuardedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        handleExecute(301301, command);
    }

    private Object handleExecute(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 981:
                Runnable command = (Runnable) op2[0];
                // A new wrapper is made for each call, so the delegate never receives the caller's
                // Runnable directly.
                delegate.execute(new SafeRunnable(command));
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int op1, Object... op2) {
        return handleExecute(op1, op2);
    }
}
