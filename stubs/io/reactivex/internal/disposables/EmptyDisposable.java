// Stand-in for io.reactivex.internal.disposables.EmptyDisposable (RxJava 2): the disposable that holds nothing, and
// the completion of an observer that gets no items, over app.core.Disposable and app.core.Observer.
package io.reactivex.internal.disposables;

import app.core.Disposable;
import app.core.Observer;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public static void complete(Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    @Override
    public void dispose() {
        // nothing to release
    }

    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
