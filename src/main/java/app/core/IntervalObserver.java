/*
 * Emits a rising Long count to a downstream observer each time it runs, and keeps its own upstream
 * Disposable in the inherited atomic reference. The Disposable is installed through
 * DisposableHelper.setOnce, dispose swaps in the disposed marker, and a tick after disposal emits
 * nothing.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final Observer<? super Long> downstream;
    /**
     * Starts at 0 and is post-incremented on each emission, so the ticks deliver 0, 1, 2 and so
     * on.
     */
    public long count;

    public IntervalObserver(Observer<? super Long> observer) {
        this.downstream = observer;
    }

    // Routes each call code to setOnce, dispose or the tick emission.
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            default: {
                return null;
            }
            case 918: {
                DisposableHelper.dispose(this);
                return null;
            }
            case 1: {
                Disposable disposable = (Disposable) args[0];
                DisposableHelper.setOnce(this, disposable);
                return null;
            }
            // Only this case falls through to the emission code below; the default case returns
            // before reaching it.
            case 2796: 
        }
        // Ticks that arrive after dispose see the DISPOSED marker and skip onNext.
        if (this.get() != DisposableHelper.DISPOSED) {
            this.downstream.onNext(this.count++);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }

    @Override
    public void dispose() {
        this.dispatchInternal(316254, new Object[0]);
    }

    @Override
    public void run() {
        this.dispatchInternal(74122, new Object[0]);
    }
}
