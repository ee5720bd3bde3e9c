package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The main observer of {@link CombinedObservable}: passes the items of the main source on until
 * the other source signals (through {@link #innerObserver}); code 1 = the other source emitted or
 * completed, code 2 = it failed.
 */
public final class ForwardingObserver<T> extends AtomicInteger implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public final AtomicSubscriber innerObserver = new AtomicSubscriber(this);
    public final Source error = new Source();

    public ForwardingObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                DisposableHelper.dispose(upstream);
                SerializedEmitter.emitComplete(downstream, this, error);
                return null;
            case 2:
                DisposableHelper.dispose(upstream);
                SerializedEmitter.emitError(downstream, (Throwable) args[0], this, error);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        SerializedEmitter.emitNext(downstream, t, this, error);
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.dispose(innerObserver);
        SerializedEmitter.emitError(downstream, e, this, error);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(innerObserver);
        SerializedEmitter.emitComplete(downstream, this, error);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(innerObserver);
    }
}
