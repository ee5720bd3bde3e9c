package app.core;

/** Disposes the upstream of a {@link SafeObserver2} on the scheduler that it was given. */
public final class DisposeRunnable implements Runnable {

    public final SafeObserver2<?> parent;

    public DisposeRunnable(SafeObserver2<?> parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.upstream.dispose();
    }
}
