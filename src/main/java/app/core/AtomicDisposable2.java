/*
 * A thread-safe holder for one Disposable, reached through a single dispatch method. That method
 * reduces an integer selector modulo a runtime key and then does one of three things through
 * DisposableHelper: reports whether the held value is disposed, swaps in a new value, or disposes
 * the holder. dispose() and call() both go through dispatch.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<Disposable> implements Disposable {

    /**
     * The selector is reduced modulo a key from SeedProvider, so callers' large constants land on
     * the small case labels. Any value that matches no case returns null and does nothing.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return Boolean.valueOf(DisposableHelper.isDisposed(get()));
            case 2:
                // DisposableHelper.replace stores the new value without disposing the old one. If
                // the holder is already disposed, it returns false.
                return Boolean.valueOf(DisposableHelper.replace(this, (Disposable) objArr[0]));
            case 918:
                DisposableHelper.dispose(this);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public AtomicDisposable2() {
    }

    @Override
    public void dispose() {
        dispatch(19688);
    }

    public AtomicDisposable2(Disposable disposable) {
        // lazySet stores the first value with an ordered write rather than a full volatile write,
        // inside the constructor.
        lazySet(disposable);
    }
}
