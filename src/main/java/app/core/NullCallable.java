/*
 * Callable whose call() goes through dispatch and gets null from every branch, both the matched
 * remainder 729 and the fall-through.
 */
package app.core;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable<Object> {

    private Object dispatch(int f, Object... a) {
        switch (f % (0xcf39c92e ^ SessionController.decodeInt())) {
        case 729:
            return null;
        }
        return null;
    }

    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }

    @Override public Object call() { return dispatch(218461); }
}
