/*
 * Debounces a stream: each value restarts a timer on the worker, and a value reaches downstream
 * only if its timer fires before a newer value arrives. onNext bumps index, cancels the previous
 * TimedEmitter and schedules a new one. The emit path forwards a value only when the emitter's
 * index still matches. Completion runs the pending emitter at once and then completes, while an
 * error drops it. done stops further work, and both terminal paths dispose the worker.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DebounceSubscriber<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final ScheduledExecutorBase worker;

    public Disposable upstream;

    public Disposable timer;

    /**
     * Sequence number of the latest value; an emitter carrying a lower number is stale and is
     * ignored.
     */
    public volatile long index;

    public boolean done;

    public DebounceSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, ScheduledExecutorBase worker) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public Object invoke(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2506: {
                Disposable d = (Disposable) args[0];
                // DisposableHelper.validate accepts d only when no upstream is set yet, so a
                // second subscription is rejected.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 2426: {
                T t = (T) args[0]; if (done) {
                    return null;
                }

                // Example: with a 200 ms timeout, a arrives at 0 ms (index 1) and b at 100 ms
                // (index 2). a's timer is disposed, and at 300 ms b's emitter fires with index 2
                // equal to the current index, so only b is emitted.
                long idx = index = index + 1;

                Disposable d = timer;

                if (d != null) {
                    d.dispose();
                }

                TimedEmitter emitter = new TimedEmitter<>(t, idx, this);
                timer = (Disposable) emitter;

                d = worker.schedule(emitter, timeout, unit);
                emitter.invoke(322845,d);
                break;
            }
            case 918:
                upstream.dispose();
                worker.dispose();
                break;
            case 1: {
                // The index check drops emitters that a newer value has overtaken.
                long idx = (long) args[0]; T t = (T) args[1]; TimedEmitter emitter = (TimedEmitter) args[2]; if (idx == index) {
                    downstream.onNext(t);
                    emitter.dispose();
                }
                break;
            }
            case 2354: {
                Throwable t = (Throwable) args[0]; if (done) {
                    // A second terminal signal is not passed downstream; the error goes to RxHooks
                    // instead.
                    RxHooks.dispatch(172700,t);
                    return null;
                }

                Disposable d = timer;
                if (d != null) {
                    d.dispose();
                }

                done = true;
                downstream.onError(t);
                worker.dispose();
                break;
            }
            case 2313: {
                if (done) {
                    return null;
                }
                done = true;

                Disposable d = timer;
                if (d != null) {
                    d.dispose();
                }

                // The pending emitter is run directly, instead of waiting for its timer, before
                // onComplete is sent.
                TimedEmitter emitter = (TimedEmitter) d;
                if (emitter != null) {
                    emitter.run();
                }

                downstream.onComplete();
                worker.dispose();
                break;
            }
        }
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        invoke(17522,new Object[]{d});
    }

    @Override
    public void onNext(T t) {
        invoke(69998,new Object[]{t});
    }

    @Override
    public void onError(Throwable t) {
        invoke(197562,new Object[]{t});
    }

    @Override
    public void onComplete() {
        invoke(220045,new Object[0]);
    }

    @Override
    public void dispose() {
        invoke(293730,new Object[0]);
    }

    public void emit(long idx, T t, TimedEmitter<T> emitter) {
        invoke(30033,new Object[]{idx, t, emitter});
    }
}
