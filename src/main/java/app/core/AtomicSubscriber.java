/*
 * Adapts Observer signals to a ForwardingObserver. Each Observer callback passes an int code and
 * its argument to dispatchSignal, which picks a branch from the code's remainder modulo a value
 * derived from SeedProvider.getIntKey(). Because the object is itself an AtomicReference, it holds
 * the upstream Disposable: one branch stores that Disposable once, and another disposes it before
 * forwarding. The public dispatch method reaches the same branches with caller-supplied codes.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscriber extends AtomicReference implements Observer {
    public final ForwardingObserver downstream;

    public AtomicSubscriber(ForwardingObserver forwardingObserver) {
        this.downstream = forwardingObserver;
    }

    @Override
    public void onSubscribe(Disposable token) {
        dispatchSignal(197714, token);
    }

    @Override
    public void onNext(Object value) {
        dispatchSignal(253944, value);
    }

    @Override
    public void onError(Throwable error) {
        dispatchSignal(126236, error);
    }

    @Override
    public void onComplete() {
        dispatchSignal(306387, new Object[0]);
    }

    /**
     * A code whose remainder matches no case returns null and touches neither downstream nor the
     * stored Disposable.
     */
    private Object dispatchSignal(int d, Object... args) {
        Object a0;
        switch (d % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2313:
                this.downstream.dispatch(225241, new Object[0]);
                a0 = null;
                break;
            case 2354:
                Throwable t = (Throwable) args[0];
                this.downstream.dispatch(123884, t);
                a0 = null;
                break;
            case 2426:
                Object o = args[0];
                // Disposing first leaves DisposableHelper's disposed marker in this reference, so
                // a token offered through setOnce afterwards is disposed instead of kept.
                DisposableHelper.dispose(this);
                this.downstream.dispatch(71327, new Object[0]);
                a0 = null;
                break;
            case 2506:
                // setOnce keeps only the first token; a second token offered while one is held is
                // disposed rather than replacing it.
                DisposableHelper.setOnce(this, (Disposable) args[0]);
                a0 = null;
                break;
            default:
                return null;
        }
        return a0;
    }

    @Override
    public Object dispatch(int d, Object... args) {
        return dispatchSignal(d, args);
    }
}
