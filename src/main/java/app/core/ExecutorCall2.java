/*
 * Wraps a Subscription2 together with an Executor. Cancel, the disposed check and the observer and
 * scheduler getters are forwarded to the wrapped call. Copying builds a new wrapper around a copy
 * of the inner call with the same executor. subscribe wraps the caller's callback in an
 * ExecutorCallback that receives this wrapper. Every public method funnels through dispatch with a
 * key and casts the result.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorCall2<T> implements Subscription2<T> {
    public final Subscription2<T> delegateCall;
    public final Executor executor;

    public ExecutorCall2(Executor executor2, Subscription2<T> subscription2) {
        this.executor = executor2;
        this.delegateCall = subscription2;
    }

    // Routes a call to the step selected by its key.
    @Override
    public Object dispatch(int i, Object... varArgs) {
        Object valueWithKey = null;
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 292:
                valueWithKey = this.delegateCall.getObserver();
                break;
            case 316:
                valueWithKey = this.delegateCall.getScheduler();
                break;
            case 739:
                this.delegateCall.cancel();
                break;
            case 777:
                // This case does not build anything itself; it calls copy(), which goes back
                // through dispatch.
                valueWithKey = copy();
                break;
            case 1762:
                valueWithKey = this.delegateCall.isDisposed();
                break;
            case 2088:
                // Only the inner call is copied; the executor instance is shared by both wrappers.
                valueWithKey = new ExecutorCall2<>(this.executor, this.delegateCall.copy());
                break;
            case 2179:
                ResultCallback3<T> dVar = (ResultCallback3) varArgs[0];
                // A null callback fails here with NullPointerException, carrying a message from
                // CallStrings.decode, before the inner call is subscribed.
                Objects.requireNonNull(dVar, CallStrings.decode("", (short) (CallCipherKey.value() ^ 0x2b67)));
                this.delegateCall.subscribe(new ExecutorCallback(this, dVar));
                break;
            default:
                return null;
        }
        return valueWithKey;
    }

    @Override
    public void cancel() {
        dispatch(312321, new Object[0]);
    }

    @Override
    public Object clone() {
        return dispatch(372423, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        // Unboxing assumes the key reaches the isDisposed case; a null result from dispatch would
        // throw NullPointerException here.
        return ((Boolean) dispatch(320852, new Object[0])).booleanValue();
    }

    @Override
    public Subscription2<T> copy() {
        return (Subscription2) dispatch(223574, new Object[0]);
    }

    @Override
    public void subscribe(ResultCallback3<T> dVar) {
        dispatch(212403, dVar);
    }

    @Override
    public Validated<T> getObserver() {
        return (Validated) dispatch(255564, new Object[0]);
    }

    @Override
    public ServiceRegistry getScheduler() {
        return (ServiceRegistry) dispatch(195524, new Object[0]);
    }
}
