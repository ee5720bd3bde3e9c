package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a value until disposed, then hands it once to {@link #onDisposed} (the reactive library's
 * reference disposable); code 2 tells whether it is disposed.
 */
public abstract class ReleasableRef<T> extends AtomicReference<T> implements Disposable {

    public ReleasableRef(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public abstract void onDisposed(T value);

    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 2) {
            return get() == null;
        }
        return null;
    }

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }
}
