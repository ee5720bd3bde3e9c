package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** One subscriber of a {@link MulticastSubject}: disposing it removes it from its parent. */
public final class InnerDisposable<T> extends AtomicReference<Object> implements Disposable {

    public final Observer<? super T> downstream;

    public InnerDisposable(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void dispose() {
        Object parent = getAndSet(this);
        if (parent != null && parent != this) {
            ((MulticastSubject<T>) parent).remove(this);
        }
    }

    public void setParent(MulticastSubject<T> parent) {
        if (!compareAndSet(null, parent)) {
            parent.remove(this);
        }
    }
}
