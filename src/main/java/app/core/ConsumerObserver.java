/*
 * Single-value observer that hands either a success value or an error to the two consumers given
 * at construction, and also serves as the Disposable for its own upstream subscription. The object
 * itself is the AtomicReference that holds the upstream Disposable. onSubscribe stores it, dispose
 * clears it, and a terminal signal marks it disposed before the matching consumer runs. Every
 * public callback passes a fixed opcode to dispatchObserver, whose switch picks the behaviour. An
 * exception thrown by a consumer does not leave the callback; it goes to the throwable handler and
 * to the global hook.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.core.Disposable;

/**
 * Observer implementation that forwards success and error callbacks to
 * consumer instances.
 */
public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable {

    public final Consumer2<? super T> onSuccessConsumer;
    public final Consumer2<? super Throwable> onErrorConsumer;

    /**
     * Constructs an observer with a success handler and an error handler.
     *
     * @param onSuccess the handler invoked on success with the item
     * @param onError   the consumer receiving the error
     */
    public ConsumerObserver(Consumer2<? super T> onSuccess, Consumer2<? super Throwable> onError) {
        this.onSuccessConsumer = onSuccess;
        this.onErrorConsumer = onError;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchObserver(int opcode, Object... args) {
        // The opcode is reduced modulo a key-derived divisor, and only the remainder selects a
        // case; a remainder with no case falls to default and yields null.
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 2354: {
                Throwable error = (Throwable) args[0];
                // The reference is set to the disposed marker before the consumer runs, so a
                // dispose call made during or after delivery finds the terminal state already in
                // place.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    onErrorConsumer.accept(error);
                } catch (Throwable exception) {
                    ThrowableUtil.handleThrowable(255274, exception);
                    // The hook receives the original error and the consumer's own failure wrapped
                    // together, so neither throwable is lost.
                    RxHooks.dispatch(172700, new CompositeThrowable(error, exception));
                }
                return null;
            }
            case 2506: {
                Disposable disposable = (Disposable) args[0];
                // DisposableHelper.setOnce keeps only the first Disposable; a later one is
                // disposed and reported rather than replacing it.
                DisposableHelper.setOnce(this, disposable);
                return null;
            }
            case 2508: {
                T value = (T) args[0];
                lazySet(DisposableHelper.DISPOSED);
                try {
                    onSuccessConsumer.accept(value);
                } catch (Throwable e) {
                    ThrowableUtil.handleThrowable(255274, e);
                    RxHooks.dispatch(172700, e);
                }
                return null;
            }
            case 918:
                // Swaps in the disposed marker and disposes whatever upstream Disposable was held,
                // if any.
                DisposableHelper.dispose(this);
                return null;
            default:
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) { return dispatchObserver(opcode, args); }

    @Override
    public void dispose() { dispatchObserver(15934); }

    @Override
    public void onError(Throwable t) { dispatchObserver(283904, t); }

    @Override
    public void onSubscribe(Disposable disposable) { dispatchObserver(118880, disposable); }

    @Override
    public void onSuccess(T value) { dispatchObserver(171438, value); }
}
