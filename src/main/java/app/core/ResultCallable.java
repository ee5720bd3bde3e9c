/*
 * A Callable whose result comes from invokeCase. One case returns DefaultsHolder.DEFAULT_IMPL,
 * another re-enters dispatch with a different number and casts the result to Scheduler, and any
 * other remainder returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    private Object invokeCase(int encodedArg, Object... arguments) {
        switch (encodedArg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return DefaultsHolder.DEFAULT_IMPL;
            case 729:
                return (Scheduler) dispatch(135145, new Object[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeCase(i, objArr);
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return invokeCase(139627, new Object[0]);
    }
}
