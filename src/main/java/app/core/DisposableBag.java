package app.core;

import java.util.HashSet;
import java.util.Set;

/** Holds Disposables and disposes them all at once (the reactive library's composite disposable). */
public final class DisposableBag implements DisposeHook {

    private Set<Disposable> resources;
    private volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new HashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            return !disposed && resources != null && resources.remove(d);
        }
    }

    /** Code 1: clear (disposes the held subscriptions; the bag takes new ones); other codes as DisposeHook. */
    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) != 1) {
            return DisposeHook.super.dispatch(code, args);
        }
        if (!disposed) {
            Set<Disposable> set;
            synchronized (this) {
                set = resources;
                resources = null;
            }
            if (set != null) {
                for (Disposable d : set) {
                    d.dispose();
                }
            }
        }
        return null;
    }

    public Object MTC(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        Set<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        if (set != null) {
            for (Disposable d : set) {
                d.dispose();
            }
        }
    }
}
