package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The main observer of {@link ZipWithObservable} (the reactive library's with-latest-from):
 * combines each item of the main source with the latest item of the other source, once there is one.
 */
public final class ZipSubscriber<T, U, R> extends AtomicReference<U> implements Observer<T>, Disposable {

    public final Observer<? super R> downstream;
    public final BiCombiner<? super T, ? super U, ? extends R> combiner;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public final AtomicReference<Disposable> other = new AtomicReference<>();

    public ZipSubscriber(Observer<? super R> downstream, BiCombiner<? super T, ? super U, ? extends R> combiner) {
        this.downstream = downstream;
        this.combiner = combiner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        U latest = get();
        if (latest != null) {
            R result;
            try {
                result = combiner.apply(t, latest);
            } catch (Throwable e) {
                dispose();
                downstream.onError(e);
                return;
            }
            downstream.onNext(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.dispose(other);
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(other);
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(other);
    }

    public boolean setOther(Disposable d) {
        return DisposableHelper.setOnce(other, d);
    }

    public void otherError(Throwable e) {
        DisposableHelper.dispose(upstream);
        downstream.onError(e);
    }
}
