/*
 * Lets one observer detach from a parent ResultSubject exactly once. The object is itself the
 * atomic reference to that parent, so the same value marks whether it is still attached: a held
 * parent means attached, null means disposed. dispose() and dispatch() both send an operation code
 * to handle(), which picks a case from the code.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable<T> extends AtomicReference<ResultSubject<T>> implements Disposable {
    public final Observer2<? super T> downstream;

    public AtomicDisposable(Observer2<? super T> downstream, ResultSubject<T> parent) {
        this.downstream = downstream;
        // lazySet fills in the parent without a full memory fence. A read that races with
        // construction may briefly see null and report the object as disposed.
        lazySet(parent);
    }

    private Object handle(int op, Object... args) {
        ResultSubject<T> t;
        // The code is reduced modulo a value mixed from SeedProvider.getIntKey(), and the case is
        // chosen by the remainder, so callers depend on that key.
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 0x1:
                return Boolean.valueOf(get() == null);
            case 0x396: {
                // getAndSet(null) clears the parent atomically. Only one caller, even among
                // concurrent disposers, gets it back non-null, so removeObserver runs at most
                // once.
                t = (ResultSubject) getAndSet(null);
                if (t != null) {
                    t.removeObserver(this);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void dispose() {
        handle(271206, new Object[0]);
    }
}
