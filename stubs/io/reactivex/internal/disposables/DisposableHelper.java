// Stand-in for io.reactivex.internal.disposables.DisposableHelper (RxJava 2): the shared "disposed" marker and the
// atomic set/replace/dispose helpers that the reactive copies in app.core use over app.core.Disposable.
package io.reactivex.internal.disposables;

import app.core.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Sets d once; a second call disposes d and returns false. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    /** Puts d in the field and disposes the one it replaces; if the field is already disposed, disposes d. */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** Puts d in the field without disposing the one it replaces; if the field is already disposed, disposes d. */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Marks the field disposed and disposes what it held; returns false if it was already disposed. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True if next may become the upstream: current is still empty. Otherwise next is disposed. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
        // the marker itself holds nothing
    }

    public boolean isDisposed() {
        return true;
    }
}
