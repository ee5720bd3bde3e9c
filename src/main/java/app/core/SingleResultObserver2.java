/*
 * Single-value observer that relays through SubjectQueue to a downstream Observer. onSubscribe
 * validates and stores the upstream Disposable, then hands itself downstream. onSuccess emits the
 * value, onError re-dispatches the error, and dispose cancels both this relay and the upstream.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleResultObserver2<T> extends SubjectQueue<T> implements Observer2<T> {
    public Disposable upstreamDisposable;

    public SingleResultObserver2(Observer<? super T> observer) {
        super(observer);
    }

    private Object handle(int code, Object... args) {
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 918:
                // This relay is disposed through the parent before the upstream is cancelled.
                super.dispose();
                this.upstreamDisposable.dispose();
                return null;
            case 2354:
                Throwable error = (Throwable) args[0];
                // The error is re-dispatched under another code and handled by the parent's
                // branch.
                dispatch(262782, error);
                return null;
            case 2506:
                Disposable disposable = (Disposable) args[0];
                // validate rejects a second subscription by disposing the newcomer, so the
                // downstream receives onSubscribe at most once.
                if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
                    this.upstreamDisposable = disposable;
                    // Passing this lets the downstream cancel the whole chain through this
                    // object's dispose.
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 2508:
                // The value is delivered through SubjectQueue's emit.
                emit((T) args[0]);
                return null;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void dispose() {
        handle(263698);
    }

    @Override
    public void onError(Throwable th) {
        handle(152514, th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        handle(190206, disposable);
    }

    @Override
    public void onSuccess(T t) {
        handle(145160, t);
    }
}
