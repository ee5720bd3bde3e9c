/*
 * Fans one upstream out to a changing set of subscriber entries held in an atomically swapped
 * array. add and remove build a new array and retry until the swap succeeds, so emission loops
 * over a snapshot without locking. Each terminal event swaps in the TERMINATED sentinel, clears
 * the parent reference and notifies the entries from the old array. dispose swaps in the sentinel
 * without notifying anyone and disposes upstream. Once terminated, add returns false.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject<T> implements Observer<T>, Disposable {

    /**
     * Two separate zero-length arrays let identity comparison tell a terminated subject apart from
     * one that is merely empty. Merging them into one instance would make an empty subject look
     * terminated.
     */
    public static final AtomicObserverDisposable[] EMPTY_OBSERVERS = new AtomicObserverDisposable[0];
    public static final AtomicObserverDisposable[] TERMINATED = new AtomicObserverDisposable[0];

    public final AtomicBoolean started;
    public final AtomicReference<MulticastSubject<T>> parent;
    public final AtomicReference<AtomicObserverDisposable<T>[]> observers;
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
                AtomicObserverDisposable<T> producer = (AtomicObserverDisposable<T>) objectArr[0];
                AtomicObserverDisposable<T>[] current;
                AtomicObserverDisposable<T>[] next;
                // Copy-on-write append, retried until the swap succeeds
                do {
                    current = observers.get();
                    // After termination the entry is not added and false is returned, so the
                    // caller knows it will receive no events.
                    if (current == TERMINATED)
                        return false;

                    int size = current.length;
                    next = new AtomicObserverDisposable[size + 1];
                    System.arraycopy(current, 0, next, 0, size);
                    next[size] = producer;
                } while (!a.a(observers, current, next));

                return true;
            }

            case 2: {
                return observers.get() == TERMINATED;
            }

            case 3: {
                AtomicObserverDisposable<T> producer = (AtomicObserverDisposable<T>) objectArr[0];
                AtomicObserverDisposable<T>[] current;
                AtomicObserverDisposable<T>[] next;
                do {
                    current = observers.get();
                    int size = current.length;
                    // An empty array or an entry that is not found leaves the array unchanged.
                    if (size == 0) {
                        break;
                    }
                    int index = -1;
                    for (int i = 0; i < size; i++) {
                        // Only the first matching entry is removed, so a duplicate that was added
                        // twice stays registered once.
                        if (current[i].equals(producer)) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        break;
                    }
                    if (size == 1) {
                        // Removing the last entry reuses the shared EMPTY_OBSERVERS instead of
                        // allocating a new empty array.
                        next = EMPTY_OBSERVERS;
                    } else {
                        next = new AtomicObserverDisposable[size - 1];
                        System.arraycopy(current, 0, next, 0, index);
                        // For example, with size 4 and index 1, entry [0] is copied first, then
                        // entries [2] and [3] move into slots 1 and 2 of the new 3-slot array.
                        System.arraycopy(current, index + 1, next, index, size - index - 1);
                    }
                } while (!a.a(observers, current, next));

                return null;
            }

            case 918: {
                // getAndSet makes dispose idempotent: only the first call sees a value other than
                // TERMINATED and runs the cleanup.
                if (observers.getAndSet(TERMINATED) != TERMINATED) {
                    a.a(parent, this, null);
                    DisposableHelper.dispose(upstream);
                }
                return null;
            }

            case 2313: {
                a.a(parent, this, null);
                // The swap returns the old array, so each entry registered before termination gets
                // onComplete once. A repeated call finds only the empty sentinel.
                AtomicObserverDisposable<T>[] ps = observers.getAndSet(TERMINATED);
                for (AtomicObserverDisposable<T> p : ps) {
                    p.observer.onComplete();
                }
                return null;
            }

            case 2354: {
                Throwable t = (Throwable) objectArr[0];
                a.a(parent, this, null);
                AtomicObserverDisposable<T>[] ps = observers.getAndSet(TERMINATED);
                // With no subscribers left, the error is handed to RxHooks.dispatch instead of
                // being dropped.
                if (ps.length != 0) {
                    for (AtomicObserverDisposable<T> p : ps) {
                        p.observer.onError(t);
                    }
                } else {
                    RxHooks.dispatch(172700, t);
                }
                return null;
            }

            case 2426: {
                Object t = objectArr[0];
                // The array is read once, so entries added during the loop do not receive this
                // value, and entries removed during it still do.
                AtomicObserverDisposable<T>[] ps = observers.get();
                for (AtomicObserverDisposable<T> p : ps) {
                    p.observer.onNext((T) t);
                }
                return null;
            }

            case 2506: {
                Disposable d = (Disposable) objectArr[0];
                // setOnce stores the Disposable only if none is set yet; otherwise the new one is
                // disposed and the double subscription is reported.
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

    public void remove(AtomicObserverDisposable<T> producer) {
        dispatchInternal(195211, producer);
    }

    public boolean add(AtomicObserverDisposable<T> producer) {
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
