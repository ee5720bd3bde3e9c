package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The observer of {@link ScheduledOperator} (the reactive library's observe-on observer): queues
 * the signals of the source and delivers them, in order, on the given worker's thread.
 */
public final class ScheduledObserver<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {

    public final Observer<? super T> downstream;
    public final ScheduledExecutorBase worker;
    public final boolean delayError;
    public final int bufferSize;
    final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
    Disposable upstream;
    Throwable error;
    volatile boolean done;
    volatile boolean disposed;

    public ScheduledObserver(Observer<? super T> downstream, ScheduledExecutorBase worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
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
        if (!done) {
            queue.offer(t);
            schedule();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxHooks.dispatch(172700, e);
            return;
        }
        error = e;
        done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            schedule();
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            upstream.dispose();
            worker.dispose();
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    void schedule() {
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        while (true) {
            while (true) {
                if (disposed) {
                    queue.clear();
                    return;
                }
                boolean finished = done;
                Throwable e = error;
                if (finished && e != null && !delayError) {
                    terminate(e);
                    return;
                }
                T value = queue.poll();
                if (finished && value == null) {
                    terminate(e);
                    return;
                }
                if (value == null) {
                    break;
                }
                downstream.onNext(value);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    private void terminate(Throwable e) {
        disposed = true;
        queue.clear();
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onComplete();
        }
        worker.dispose();
    }
}
