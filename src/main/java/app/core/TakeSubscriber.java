/*
 * Sits between an upstream source and a downstream Observer. Each Observer and Disposable method
 * forwards a fixed code to dispatch, which acts on the shared upstream, downstream and remaining
 * fields. onSubscribe must run before dispose, since dispose calls the upstream stored there.
 * Completion and errors pass straight to downstream.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public final class TakeSubscriber<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;

    /**
     * Set from the constructor's count and changed only in the onNext case.
     */
    public long remaining;

    public Disposable upstream;

    public TakeSubscriber(Observer<? super T> actual, long count) {
        this.downstream = actual;
        this.remaining = count;
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 918:
                // Before onSubscribe has stored an upstream, this throws NullPointerException.
                upstream.dispose();
                return null;
            case 2313:
                this.downstream.onComplete();
                return null;
            case 2354: {
                Throwable error = (Throwable) args[0];
                this.downstream.onError(error);
                return null;
            }
            case 2426: {
                T t = (T) args[0];
                long r = this.remaining;
                if (r != 0L) {
                    this.remaining = r - 1L;
                } else {
                    this.downstream.onNext(t);
                }
                return null;
            }
            case 2506: {
                Disposable disposable = (Disposable) args[0];
                // RxJava's validate accepts the disposable only while no upstream is set. A second
                // one is disposed and reported, and downstream is not notified again.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    // Passing this, not the upstream, makes downstream disposal go through dispose
                    // above.
                    this.downstream.onSubscribe(this);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void dispose() {
        dispatch(342532);
    }

    @Override
    public void onComplete() {
        dispatch(280109);
    }

    @Override
    public void onError(Throwable error) {
        dispatch(171284, error);
    }

    @Override
    public void onNext(T t) {
        dispatch(336532, t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        dispatch(96356, d);
    }
}
