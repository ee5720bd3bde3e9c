/*
 * Wraps a downstream observer so that next, error and complete events pass straight through, while
 * holding two disposables. The upstream one lives in this object's own reference slot, and a
 * second one lives in atomicReference. Each public method forwards to handle with a fixed id.
 * dispose clears both slots.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    /**
     * The second disposable slot, filled only through dispatch and released together with the
     * upstream one.
     */
    public final AtomicReference<Disposable> atomicReference;

    public final Observer<? super T> downstream;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @SuppressWarnings("unchecked")
    private Object handle(int arg, Object... args) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                // RxJava's setOnce keeps the first disposable in a slot; a later one is disposed
                // instead of replacing it.
                DisposableHelper.setOnce(this, (Disposable) args[0]);
                break;
            }
            case 918: {
                // After this, both slots hold the disposed marker, so any disposable set later is
                // disposed at once.
                DisposableHelper.dispose(this.atomicReference);
                DisposableHelper.dispose(this);
                break;
            }
            case 2313: {
                this.downstream.onComplete();
                break;
            }
            case 2354: {
                Throwable th = (Throwable) args[0];
                this.downstream.onError(th);
                break;
            }
            case 2426: {
                Object t = args[0];
                this.downstream.onNext((T) t);
                break;
            }
            case 2506: {
                Disposable disposable = (Disposable) args[0];
                // The same set-once rule applies here, for the secondary slot.
                DisposableHelper.setOnce(this.atomicReference, disposable);
                break;
            }
        }
        return null;
    }

    public DisposingObserver(Observer<? super T> observer) {
        this.downstream = observer;
        this.atomicReference = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        handle(310334, disposable);
    }

    @Override
    public void onNext(T obj) {
        handle(122554, obj);
    }

    @Override
    public void onError(Throwable th) {
        handle(186300, th);
    }

    @Override
    public void onComplete() {
        handle(28591);
    }

    @Override
    public void dispose() {
        handle(214896);
    }
}
