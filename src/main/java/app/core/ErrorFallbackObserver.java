/*
 * Wraps an Observer so that values and completion pass straight through. An error is replaced by a
 * single fallback value computed from it, followed by completion. Each Observer and Disposable
 * method forwards a fixed code to dispatchInternal. The branches share the upstream Disposable
 * stored during subscription.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ErrorFallbackObserver<T>
implements Observer<T>,
Disposable {
    /**
     * Assigned in the subscribe branch only after DisposableHelper.validate accepts the new
     * Disposable; dispose later disposes it.
     */
    public Disposable upstream;
    public final Observer<? super T> downstream;
    public final Function<? super Throwable, ? extends T> fallbackFunction;

    public ErrorFallbackObserver(Observer<? super T> observer, Function<? super Throwable, ? extends T> function) {
        this.downstream = observer;
        this.fallbackFunction = function;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchInternal(int transactionCode, Object... objectArr) {
        switch (transactionCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 918: {
                upstream.dispose();
                break;
            }

            case 2313: {
                downstream.onComplete();
                break;
            }

            case 2354: {
                Throwable throwable = (Throwable) objectArr[0];
                Object fallback;
                try {
                    fallback = fallbackFunction.apply(throwable);
                } catch (Throwable e) {
                    // If the fallback function itself throws, nothing is emitted. Downstream
                    // receives a CompositeThrowable that holds both the original error and the new
                    // one.
                    ThrowableUtil.handleThrowable(255274, e);
                    downstream.onError(new CompositeThrowable(throwable, e));
                    break;
                }
                // A null fallback is not passed on. Downstream instead gets a NullPointerException
                // whose cause is the original error.
                if (fallback == null) {
                    NullPointerException ex = new NullPointerException(ByteScanner.decodeName("",
                            (short) (MessageSeed.value() ^ 0x2e4f), (short) (MessageSeed.value() ^ 0x66e0)));
                    ex.initCause(throwable);
                    downstream.onError(ex);
                    break;
                }
                // On success, downstream sees exactly one onNext with the fallback and then
                // onComplete, so the stream ends normally instead of with an error.
                downstream.onNext((T) fallback);
                downstream.onComplete();
                break;
            }

            case 2426: {
                T t = (T) objectArr[0];
                downstream.onNext(t);
                break;
            }

            case 2506: {
                Disposable disposable = (Disposable) objectArr[0];
                // validate accepts the Disposable only while upstream is still null; otherwise the
                // new one is disposed and the double subscription is reported. Downstream is
                // handed this wrapper, so its dispose reaches upstream.
                if (DisposableHelper.validate(upstream, disposable)) {
                    upstream = disposable;
                    downstream.onSubscribe(this);
                }
                break;
            }

            default:
                return null;
        }
        // Every branch, matched or not, returns null, so callers of dispatch get no result value.
        return null;
    }

    @Override
    public Object dispatch(int transactionCode, Object... objectArr) {
        return dispatchInternal(transactionCode, objectArr);
    }

    @Override
    public void dispose() {
        dispatchInternal(192372);
    }

    @Override
    public void onComplete() {
        dispatchInternal(92409);
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchInternal(261380, throwable);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(111292, t);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        dispatchInternal(77586, disposable);
    }
}
