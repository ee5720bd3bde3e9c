/*
 * Carries one value and its delay to a DebounceSubscriber and emits them at most once when run.
 * The class is itself the AtomicReference that holds the Disposable of its scheduled task, which
 * is managed through DisposableHelper.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedEmitter<T> extends AtomicReference<Disposable> implements Runnable,
        Disposable {
    public final T value;
    public final long delay;

    public final AtomicBoolean fired = new AtomicBoolean();

    public final DebounceSubscriber<T> emitter;

    public TimedEmitter(T value, long delay, DebounceSubscriber<T> emitter) {
        this.value = value;
        this.delay = delay;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                setResource((Disposable) args[0]);
                break;
            case 918:
                dispose();
                break;
            case 2796:
                run();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        // compareAndSet lets only the first run emit, even if run is called twice or from two
        // threads at once.
        if (fired.compareAndSet(false, true)) {
            emitter.emit(delay, value, this);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    private void setResource(Disposable d) {
        // replace swaps in the new Disposable without disposing the old one; if this is already
        // disposed, the new one is disposed at once.
        DisposableHelper.replace(this, d);
    }
}
