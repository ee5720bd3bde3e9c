/*
 * Forwards reactive signals from an upstream source to a downstream Observer, and tells the parent
 * RefCountObservable, with this observer's key, when the connection ends. The inherited
 * AtomicBoolean acts as a once-only terminal flag: whichever of error, completion or disposal sets
 * it first is the only one reported to the parent. The Observer and Disposable methods route
 * through a code switch keyed on the remainder after a key-derived divisor.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps the actual downstream Observer and manages signal forwarding, disposal and terminal events.
 *
 * @param <T> the value type received and emitted
 */
public final class ManagedObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {

    /** The upstream disposable. */
    public Disposable upstream;
    /** The downstream Observer. */
    public final Observer<? super T> downstream;
    /** The RefCountObservable. */
    public final RefCountObservable<T> parent;
    /** The key passed to the parent when this observer terminates or is disposed. */
    public final ReplaceObserver key;

    public ManagedObserver(Observer<? super T> downstream, RefCountObservable<T> parent, ReplaceObserver key) {
        this.downstream = downstream;
        this.parent = parent;
        this.key = key;
    }


    private Object handleEvent(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2506:
                Disposable d = (Disposable) args[0];
                // DisposableHelper.validate accepts only the first non-null Disposable. A second
                // subscription is disposed and reported, so downstream sees onSubscribe once.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 2426:
                Object t = args[0];
                // Values are passed on without checking the terminal flag.
                this.downstream.onNext((T) t);
                return null;
            case 2354:
                Throwable e = (Throwable) args[0];
                if (compareAndSet(false, true)) {
                    // The parent is told before downstream. An error that arrives after
                    // termination goes to RxHooks instead of being delivered a second time.
                    this.parent.dispatch(150162, this.key);
                    this.downstream.onError(e);
                } else {
                    RxHooks.dispatch(172700, e);
                }
                return null;
            case 2313:
                if (compareAndSet(false, true)) {
                    this.parent.dispatch(307830, this.key);
                    this.downstream.onComplete();
                }
                return null;
            case 918:
                // Upstream is disposed on every call, so onSubscribe must have run first or this
                // dereferences null. Only the first terminal event informs the parent.
                this.upstream.dispose();
                if (compareAndSet(false, true)) {
                    this.parent.dispatch(15017, this.key);
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    @Override
    public void onSubscribe(Disposable d) {
        handleEvent(306580, d);
    }

    @Override
    public void onNext(T t) {
        handleEvent(24950, t);
    }

    @Override
    public void onError(Throwable e) {
        handleEvent(77434, e);
    }

    @Override
    public void onComplete() {
        handleEvent(197521, new Object[0]);
    }

    @Override
    public void dispose() {
        handleEvent(353794, new Object[0]);
    }
}
