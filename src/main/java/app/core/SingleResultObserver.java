package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of {@link SubscribeOperator}: takes the value or error of the source and delivers
 * it on the given scheduler's thread.
 */
public final class SingleResultObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable, Runnable {

    public final Observer2<? super T> downstream;
    public final Scheduler scheduler;
    T value;
    Throwable error;

    public SingleResultObserver(Observer2<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (compareAndSet(null, d)) {
            downstream.onSubscribe(this);
        } else {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        replace(scheduler.schedule(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        replace(scheduler.schedule(this));
    }

    @Override
    public void run() {
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.onSuccess(value);
        }
    }

    private void replace(Disposable next) {
        Disposable current = get();
        if (current == this || !compareAndSet(current, next)) {
            next.dispose();
        }
    }

    @Override
    public void dispose() {
        Disposable current = getAndSet(this);
        if (current != null && current != this) {
            current.dispose();
        }
    }
}
