/*
 * Observer tied to a RefCountObservable that keeps its upstream Disposable in itself, as an
 * AtomicReference. Accepting a Disposable stores it and, while active, forwards it to the parent's
 * source under the parent's lock. Running it hands the observer back to the parent's dispatcher.
 * Every entry point goes through one selector-driven handler.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceObserver extends AtomicReference<Disposable> implements Consumer2, Runnable {
    public Disposable upstream;
    public boolean active;
    public long index;
    public boolean done;
    public final RefCountObservable<?> parent;
    private Object handle(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 522: {
                Disposable d = (Disposable) os[0];
                // Delegates to another case of this handler, passing the same disposable.
                this.handle(236503, d);
                break;
            }
            case 1: {
                Disposable r = (Disposable) os[0];
                // DisposableHelper.replace swaps in the new disposable without disposing the
                // previous one.
                DisposableHelper.replace(this, r);
                RefCountObservable ref = this.parent;
                // Locking on the parent serializes this check and forward with any other code
                // synchronized on the same parent.
                synchronized(ref){
                    // When inactive, the disposable stays stored but is not forwarded.
                    if (!this.active) {
                        break;
                    }
                    ResultCallback6 consumer = (ResultCallback6) this.parent.source;
                    consumer.accept(r);
                    break;
                }
            }
            case 2796: {
                this.parent.dispatch(228997, this);
                break;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int salt, Object... args) {
        return handle(salt, args);
    }

    public ReplaceObserver(RefCountObservable<?> parent) {
        this.parent = parent;
    }
    @Override
    public void accept(Object value) {
        handle(357152, value);
    }
    @Override
    public void run() {
        handle(89138);
    }
}
