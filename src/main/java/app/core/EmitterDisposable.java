/*
 * Per-subscriber handle of a PublishSubject2. It forwards items, completion and errors to one
 * observer, using its own AtomicBoolean value as the disposed flag. Disposing flips the flag from
 * false to true once and removes the handle from its parent subject.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EmitterDisposable<T> extends AtomicBoolean implements Disposable {
    public final Observer<? super T> observer;
    public final PublishSubject2<T> parent;

    public EmitterDisposable(Observer<? super T> observer, PublishSubject2<T> parent) {
        this.observer = observer;
        this.parent = parent;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // Reports whether the handle has been disposed.
                return get();
            case 2:
                if (!get()) {
                    // After disposal, completion and items are dropped silently.
                    this.observer.onComplete();
                }
                return null;
            case 3:
                Throwable error = (Throwable) args[0];
                if (get()) {
                    // An error after disposal is still handed to RxHooks rather than the observer.
                    RxHooks.dispatch(172700, error);
                    return null;
                }
                this.observer.onError(error);
                return null;
            case 4:
                Object object = args[0];
                if (!get()) {
                    this.observer.onNext((T) object);
                }
                return null;
            case 918:
                // compareAndSet lets only the first dispose call unregister, so repeated or
                // concurrent calls remove the handle at most once.
                if (compareAndSet(false, true)) {
                    this.parent.removeSubscriber(this);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void emit(T t) {
        // Whether the item is delivered depends on the flag at the moment of the call.
        handle(206474, t);
    }

    @Override
    public void dispose() {
        handle(241174);
    }
}
