package app.core;

import java.util.ArrayDeque;

/**
 * Makes the signals to an {@link Observer} arrive one at a time (the reactive library's serialized
 * observer): a signal that comes in while another is delivered waits in a queue.
 */
public final class ObserverWrapper<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    Disposable upstream;
    boolean emitting;
    boolean done;
    ArrayDeque<Runnable> queue;

    public ObserverWrapper(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (upstream != null) {
            d.dispose();
            return;
        }
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        emit(false, () -> downstream.onNext(t));
    }

    @Override
    public void onError(Throwable e) {
        emit(true, () -> downstream.onError(e));
    }

    @Override
    public void onComplete() {
        emit(true, downstream::onComplete);
    }

    private void emit(boolean terminal, Runnable signal) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = terminal;
            if (emitting) {
                if (queue == null) {
                    queue = new ArrayDeque<>();
                }
                queue.add(signal);
                return;
            }
            emitting = true;
        }
        signal.run();
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue == null ? null : queue.poll();
                if (next == null) {
                    emitting = false;
                    return;
                }
            }
            next.run();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
