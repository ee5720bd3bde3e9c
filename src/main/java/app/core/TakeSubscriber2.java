/*
 * Forwards at most a fixed number of items from upstream to downstream, then completes downstream
 * and disposes upstream. Every Observer and Disposable call goes into handle. There the done flag
 * stops further signals after completion, an error or the last allowed item, and a late error goes
 * to RxHooks instead of downstream. With a limit of zero, onSubscribe completes downstream at once
 * and never hands it this as a Disposable.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class TakeSubscriber2<T> implements Observer<T>, Disposable {

    /**
     * Set by the first terminal signal sent downstream; after that, onNext and onComplete do
     * nothing and onError reroutes.
     */
    public boolean done;

    public Disposable upstream;

    public final Observer<? super T> downstream;

    /**
     * Items still allowed. It drops on each onNext while not done, so a negative limit never emits
     * and never completes from onNext.
     */
    public long remaining;

    public TakeSubscriber2(Observer<? super T> downstream, long limit) {
        this.downstream = downstream;
        this.remaining = limit;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 918:
                // Disposes only upstream and leaves done as it was.
                upstream.dispose();
                break;
            case 2313:
                if (!done) {
                    done = true;
                    upstream.dispose();
                    downstream.onComplete();
                }
                break;
            case 2354: {
                Throwable error = (Throwable) args[0];
                if (done) {
                    // A second terminal error is not sent downstream; it is handed to RxHooks.
                    RxHooks.dispatch(172700, error);
                    break;
                }
                done = true;
                upstream.dispose();
                downstream.onError(error);
                break;
            }
            case 2426: {
                Object value = args[0];
                if (!done) {
                    long previous = remaining;
                    // For limit 2: the first item goes from 2 to 1 and is emitted; the second goes
                    // from 1 to 0, is emitted, and then completes; a third is ignored because done
                    // is set.
                    long left = remaining = previous - 1L;
                    if (previous > 0L) {
                        boolean stop = left == 0L;
                        downstream.onNext((T) value);
                        if (stop) {
                            // onComplete goes back through handle, which sets done and disposes
                            // upstream before completing downstream.
                            onComplete();
                        }
                    }
                }
                break;
            }
            case 2506: {
                Disposable s = (Disposable) args[0];
                // DisposableHelper.validate rejects a null or second Disposable, disposing the new
                // one and keeping the first.
                if (DisposableHelper.validate(upstream, s)) {
                    upstream = s;
                    // Nothing may be taken: complete at once.
                    if (remaining == 0L) {
                        done = true;
                        s.dispose();
                        // EmptyDisposable.complete gives downstream its onSubscribe call before
                        // onComplete, so the signal order stays valid.
                        EmptyDisposable.complete(downstream);
                        break;
                    }
                    downstream.onSubscribe(this);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void dispose(){

        handle(139816);
    }

    @Override
    public void onComplete() {
        handle(84901);
    }

    @Override
    public void onError(Throwable throwable) {
        handle(306428, throwable);
    }

    @Override
    public void onNext(T t) {
        handle(58736, t);
    }

    @Override
    public void onSubscribe(Disposable s){

        handle(92602, s);
    }
}
