package app.core;

import com.google.android.gms.common.api.internal.a;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject<T> implements Observer<T>, Disposable {

    public static final InnerDisposable[] EMPTY_OBSERVERS = new InnerDisposable[0];
    public static final InnerDisposable[] TERMINATED = new InnerDisposable[0];

    public final AtomicBoolean started;
    public final AtomicReference<MulticastSubject<T>> parent;
    public final AtomicReference<InnerDisposable<T>[]> observers;
    public final AtomicReference<Disposable> upstream;


    public MulticastSubject(AtomicReference<MulticastSubject<T>> parent) {
        this.upstream = new AtomicReference<>();
        this.observers = new AtomicReference<>(EMPTY_OBSERVERS);
        this.parent = parent;
        this.started = new AtomicBoolean();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object dispatchInternal(int transactionCode, Object... objectArr) {
        switch (transactionCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 1: {
                InnerDisposable<T> producer = (InnerDisposable<T>) objectArr[0];
                InnerDisposable<T>[] current;
                InnerDisposable<T>[] next;
                // Copy-on-write append, retried until the swap succeeds
                do {
                    current = observers.get();
                    if (current == TERMINATED)
                        return false;

                    int size = current.length;
                    next = new InnerDisposable[size + 1];
                    System.arraycopy(current, 0, next, 0, size);
                    next[size] = producer;
                } while (!a.a(observers, current, next));

                return true;
            }

            case 2: {
                return observers.get() == TERMINATED;
            }

            case 3: {
                InnerDisposable<T> producer = (InnerDisposable<T>) objectArr[0];
                InnerDisposable<T>[] current;
                InnerDisposable<T>[] next;
                do {
                    current = observers.get();
                    int size = current.length;
                    if (size == 0) {
                        break;
                    }
                    int index = -1;
                    for (int i = 0; i < size; i++) {
                        if (current[i].equals(producer)) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        break;
                    }
                    if (size == 1) {
                        next = EMPTY_OBSERVERS;
                    } else {
                        next = new InnerDisposable[size - 1];
                        System.arraycopy(current, 0, next, 0, index);
                        System.arraycopy(current, index + 1, next, index, size - index - 1);
                    }
                } while (!a.a(observers, current, next));

                return null;
            }

            case 918: {
                if (observers.getAndSet(TERMINATED) != TERMINATED) {
                    a.a(parent, this, null);
                    DisposableHelper.dispose(upstream);
                }
                return null;
            }

            case 2313: {
                a.a(parent, this, null);
                InnerDisposable<T>[] ps = observers.getAndSet(TERMINATED);
                for (InnerDisposable<T> p : ps) {
                    p.downstream.onComplete();
                }
                return null;
            }

            case 2354: {
                Throwable t = (Throwable) objectArr[0];
                a.a(parent, this, null);
                InnerDisposable<T>[] ps = observers.getAndSet(TERMINATED);
                if (ps.length != 0) {
                    for (InnerDisposable<T> p : ps) {
                        p.downstream.onError(t);
                    }
                } else {
                    RxHooks.dispatch(172700, t);
                }
                return null;
            }

            case 2426: {
                Object t = objectArr[0];
                InnerDisposable<T>[] ps = observers.get();
                for (InnerDisposable<T> p : ps) {
                    p.downstream.onNext((T) t);
                }
                return null;
            }

            case 2506: {
                Disposable d = (Disposable) objectArr[0];
                DisposableHelper.setOnce(upstream, d);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int transactionCode, Object... objectArr) {
        return dispatchInternal(transactionCode, objectArr);
    }

    public void remove(InnerDisposable<T> producer) {
        dispatchInternal(195211, producer);
    }

    public boolean add(InnerDisposable<T> producer) {
        return (Boolean) dispatchInternal(30033, producer);
    }

    @Override
    public void dispose() {
        dispatchInternal(192372);
    }

    @Override
    public void onComplete() {
        dispatchInternal(347681);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(114974, t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(325270, t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        dispatchInternal(2506, d);
    }
}
