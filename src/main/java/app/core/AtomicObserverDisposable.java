/*
 * Holds an observer together with an atomic slot that is either null (not yet attached), a
 * MulticastSubject (attached) or this object itself, which marks it disposed. One case of dispatch
 * swaps in that marker and detaches from any subject already held; another attaches a subject only
 * while the slot is still null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicObserverDisposable<T> extends AtomicReference<Object> implements Disposable {
    public final Observer<? super T> observer;

    public AtomicObserverDisposable(Observer<? super T> observer) {
        this.observer = observer;
    }

    public void setSubscription(MulticastSubject<T> subscription) {
        dispatch(26279, subscription);
    }

    @Override
    public void dispose() {
        dispatch(218650);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor derived from CaseKey before a case is chosen; an
        // unmatched code does nothing and returns null.
        switch (code % (0xcf39c92e ^ CaseKey.key())) {
            case 918: {
                // mark as disposed and detach from the current subscription
                Object value = getAndSet(this);
                // A null previous value means no subject was ever attached, and this object itself
                // means it was already disposed, so a repeated dispose removes nothing.
                if (value != null && value != this) {
                    ((MulticastSubject) value).remove(this);
                }
                break;
            }
            case 1: {
                MulticastSubject subscription = (MulticastSubject) args[0];
                // The swap succeeds only from null; if a subject or the disposed marker is already
                // there, the passed subject is told to drop this observer.
                if (!compareAndSet(null, subscription)) {
                    subscription.remove(this);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
