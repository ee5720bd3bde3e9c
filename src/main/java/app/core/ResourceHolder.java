/*
 * Closeable base whose close sends a fixed key into handleClose; that branch fetches a
 * TransitionStore through dispatch, which subclasses may override, and closes it. Any throwable on
 * the way, checked ones included, leaves close unchanged through rethrow, because close declares
 * no exceptions.
 */
package app.core;

import java.io.Closeable;

public abstract class ResourceHolder implements Closeable {
    private Object handleClose(int fieldId, Object... args) {
        try {
            switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
                case 779:
                    ((TransitionStore) dispatch(33787)).close();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int fieldId, Object... args) {
        return handleClose(fieldId, args);
    }

    @Override
    public void close() {
        handleClose(60843);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
