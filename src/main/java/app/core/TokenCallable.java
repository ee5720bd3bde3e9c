package app.core;

import java.util.concurrent.Callable;

/**
 * A Callable whose call goes through a keyed dispatcher. Case 1 returns the shared
 * Globals2.defaultImpl, case 729 re-enters the dispatcher with another key, and unmatched keys
 * give null.
 */
public final class TokenCallable implements Callable {

    private Object dispatchCall(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                return Globals2.defaultImpl;
            }
            case 729: {
                // Re-dispatches through the public entry point, so the result depends on how the
                // new key reduces.
                return dispatch(165177);
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    @Override
    public Object call() {
        return dispatchCall(19499);
    }
}
