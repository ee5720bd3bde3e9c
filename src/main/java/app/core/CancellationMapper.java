/*
 * Turns an incoming failure into a FailureFactory result built around a new CancellationException.
 * apply passes the throwable to dispatch with a fixed id, and dispatch chooses a branch from that
 * id taken modulo a divisor derived from SeedProvider.getIntKey().
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationMapper implements Function {
    @Override
    public Object apply(Object throwable) {
        return dispatch(60672, throwable);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                return (FailureFactory) invoke(15017, args[0]);
            case 1:
                Object value = args[0];
                return (FailureFactory) FailureFactory.wrapFailure(60066, new CancellationException());
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
