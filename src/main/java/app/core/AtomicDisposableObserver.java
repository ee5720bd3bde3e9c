/*
 * Adapts an Observer into a single-use sink whose own AtomicReference holds the upstream
 * Disposable. Each public method forwards a request number to dispatch, which reduces it modulo a
 * key-derived divisor and picks a branch. The branches set or dispose the held reference through
 * DisposableHelper, emit non-null values only while not disposed, deliver an error and then
 * dispose, or format a description. An error that cannot be delivered goes to RxHooks instead.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Extending AtomicReference lets DisposableHelper swap the upstream Disposable atomically on this
 * object itself, with no separate field.
 */
public final class AtomicDisposableObserver<T> extends AtomicReference<Disposable> implements ResultListener2<T>, Disposable {
    public final Observer<? super T> downstream;

    public AtomicDisposableObserver(Observer<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatch(135645, new Object[0])).booleanValue();
    }

    @Override
    public void dispose() {
        dispatch(229912, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onNext(T t) {
        dispatch(268960, t);
    }

    @Override
    public String toString() {
        return (String) dispatch(277180, new Object[0]);
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 1) {
            Throwable th = (Throwable) args[0];
            // The inner request tries to deliver the error; when it reports false, the throwable
            // is handed to RxHooks so it is not silently lost.
            if (!(Boolean) invoke(251520, th)) {
                RxHooks.dispatch(172700, th);
            }
        } else if (op == 2) {
            Throwable th2 = (Throwable) args[0];
            // A null error is replaced by a NullPointerException whose message is built from the
            // character stream below, so downstream never receives null.
            if (th2 == null) {
                short key = (short) (SeedTable.getCachedIndex() ^ 0x2d92);
                short step = (short) (SeedTable.getCachedIndex() ^ 0x23eb);
                int[] codes = new int[""
                        .length()];
                CharStream charStream = new CharStream("");
                int currentPosition = 0;
                while (charStream.hasNext()) {
                    int next = charStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    int offset = strategy.offset(next);
                    short[] keys = KeyTable.keys;
                    codes[currentPosition] = strategy.shift((keys[currentPosition % keys.length] ^ key + key + currentPosition * step) + offset);
                    currentPosition++;
                }
                String s = new String(codes, 0, currentPosition);
                th2 = new NullPointerException(s);
            }
            boolean delivered;
            if (!isDisposed()) {
                // dispose sits in finally so the held reference is released even if downstream
                // onError throws. A second error then sees isDisposed true and returns false.
                try {
                    this.downstream.onError(th2);
                } finally {
                    dispose();
                }
                delivered = true;
            } else {
                delivered = false;
            }
            return delivered;
        }
        if (op == 3076) {
            // DisposableHelper.set stores the new upstream atomically in this reference.
            DisposableHelper.set(this, (Disposable) args[0]);
        } else if (op == 918) {
            DisposableHelper.dispose(this);
        } else if (op == 2426) {
            Object obj = args[0];
            // A null value is not emitted; it is wrapped in a NullPointerException and passed back
            // through invoke.
            if (obj == null) {
                String s2 = StringCodec.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffc7b5), (short) (SeedProvider.getIntKey() ^ 0xfffff36b));
                invoke(221487, new NullPointerException(s2));
            } else if (!isDisposed()) {
                this.downstream.onNext((T) obj);
            }
        } else {
            if (op == 501) {
                // Disposed state is read from the held reference, so it turns true once
                // DisposableHelper.dispose has replaced it.
                return Boolean.valueOf(DisposableHelper.isDisposed((Disposable) get()));
            }
            if (op == 3138) {
                // Pairs the simple class name with the inherited AtomicReference toString, which
                // shows the currently held Disposable.
                Object[] formatArgs = {AtomicDisposableObserver.class.getSimpleName(), super.toString()};
                return String.format(PermissionHelper.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffed1a)), formatArgs);
            }
        }
        return null;
    }
}
