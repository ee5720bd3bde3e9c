/*
 * A cancellable subscription contract with accessors for the scheduler, observer, disposal state
 * and a copy. Its default invoke forwards to a default dispatch, which returns null for every code
 * unless an implementation overrides it.
 */
package app.core;

public interface Subscription2<T> extends Cloneable {
    ServiceRegistry getScheduler();

    Validated getObserver();

    boolean isDisposed();

    void cancel();

    Subscription2<T> copy();

    void subscribe(ResultCallback3<T> callback);

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
