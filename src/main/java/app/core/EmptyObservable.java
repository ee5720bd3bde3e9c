/*
 * Singleton Flow that completes each subscriber at once through EmptyDisposable.complete and emits
 * no items. Opcode 729 yields null without delegating, and any other unhandled opcode is passed to
 * the parent Flow's invoke.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class EmptyObservable extends Flow<Object> implements Callable {
    public static final Flow<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        dispatch(150171, observer);
    }

    public Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 11) {
            EmptyDisposable.complete((Observer) args[0]);
        } else if (op != 729) {
            return super.invoke(op, args);
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public Object call() {
        return dispatch(368621);
    }
}
