package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable<T> extends AtomicReference<SuccessCallback<T>> implements DisposeHandle {
    public final SingleResultObserver3<? super T> downstream;

    public AtomicDisposable(SingleResultObserver3<? super T> downstream, SuccessCallback<T> parent) {
        this.downstream = downstream;
        lazySet(parent);
    }

    private Object handle(int op, Object... args) {
        SuccessCallback<T> t;
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 0x1:
                return Boolean.valueOf(get() == null);
            case 0x396: {
                t = (SuccessCallback) getAndSet(null);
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
