/*
 * Holds at most one outcome, a success value or an error, and relays it to observers kept in an
 * array that is replaced as a whole by compare-and-set instead of being edited in place.
 * subscribeActual wraps each observer in an AtomicDisposable and registers it. If registration
 * fails because the subject has already ended, it delivers the stored error or value directly.
 * onSuccess and onError use the done flag so that only the first of them stores its result, swaps
 * the array to TERMINATED and notifies the observers that were in it. Every public method enters
 * dispatch22 with a fixed op code.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a hot source and consumer of a single success value or error.
 * <p>
 * Terminal events are forwarded immediately to the current observers; observers that subscribe
 * after termination receive the stored terminal event.
 *
 * @param <T> the value type
 */
public final class ResultSubject<T> extends Single<T>
        implements Observer2<T> {

    /**
     * EMPTY and TERMINATED are both zero-length but distinct arrays; code compares them by
     * identity, so TERMINATED marks the end and not merely an empty list.
     */
    public static final AtomicDisposable[] EMPTY = new AtomicDisposable[0];

    public static final AtomicDisposable[] TERMINATED = new AtomicDisposable[0];

    /**
     * Once the first terminal call flips this flag, every later success or error is refused.
     */
    public final AtomicBoolean done = new AtomicBoolean();

    public final AtomicReference<AtomicDisposable<T>[]> observers = new AtomicReference<>(EMPTY);

    /**
     * Contains the terminal item to be emitted to observers.
     */
    public T value;

    /**
     * Contains the terminal error to be emitted to observers.
     */
    public Throwable error;

    /**
     * Constructs a new ResultSubject instance with no observers.
     *
     * @param <T> the subject item type
     * @return the new ResultSubject instance
     */
    public static <T> ResultSubject<T> create() {
        return (ResultSubject<T>) createInstance(292825);
    }

    public static Object createInstance(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 13:
                return new ResultSubject<>();
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private Object dispatch22(int op, Object... args) {
        AtomicDisposable ps;
        int reduced = op % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
    // Add loop: copies the array with the new entry appended, for example 2 observers give a
    // length-3 array, and retries from a fresh read whenever the swap call returns false; it
    // returns false only after termination.
    case 1:
        ps = (AtomicDisposable) args[0];
        while (true) {
        AtomicDisposable<T>[] current = observers.get();
        if (current == TERMINATED) {
        return false;
        }
        int n = current.length;
        AtomicDisposable<T>[] next = new AtomicDisposable[n + 1];
        System.arraycopy(current, 0, next, 0, n);
        next[n] = ps;
        if (a.a(observers, current, next)) {
        return true;
        }
        }
            // Remove loop: does nothing when the array is empty (which includes TERMINATED) or the
            // entry is absent; a single entry becomes the shared EMPTY; otherwise it copies around
            // index j, for example n=3 and j=1 keep elements 0 and 2.
            case 2:
                ps = (AtomicDisposable) args[0];
                while (true) {
        AtomicDisposable<T>[] current = observers.get();
        int n = current.length;
        if (n == 0) {
        return null;
        }

        int j = -1;
        for (int i = 0; i < n; i++) {
        if (current[i] == ps) {
        j = i;
        break;
        }
        }

        if (j < 0) {
        return null;
        }
        AtomicDisposable<T>[] next;
        if (n == 1) {
        next = EMPTY;
        } else {
        next = new AtomicDisposable[n - 1];
        System.arraycopy(current, 0, next, 0, j);
        System.arraycopy(current, j + 1, next, j, n - j - 1);
        }
        if (a.a(observers, current, next)) {
        return null;
        }
        }
            case 8:
                Observer2<? super T> actual = (Observer2<? super T>) args[0];
                AtomicDisposable<T> inner = new AtomicDisposable<>(actual, this);
                // onSubscribe runs before registration so the observer holds its disposable first;
                // if the inner's check returns true after it has been added, it is removed again.
                actual.onSubscribe(inner);

                if (addObserver(inner)) {
                    if ((boolean) inner.dispatch(262781)) {
                        removeObserver(inner);
                    }
                } else {
                    // A late subscriber gets the stored error if there is one, otherwise the
                    // stored value.
                    Throwable ex = error;
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onSuccess(value);
                    }
                }
                return null;
            case 2354:
                Throwable ex = (Throwable) args[0];
                ObjectUtil.requireNonNull(ex, PackageMetadata.decodeString("", (short) (ClassHashes.mainClassHash() ^ 0x618e), (short) (ClassHashes.mainClassHash() ^ 0x2133)));
                // Only the first terminal call wins; a later error is passed to RxHooks.dispatch
                // instead of the observers.
                if (done.compareAndSet(false, true)) {
                    error = ex;

                    // getAndSet swaps in TERMINATED in one step, so an observer is either notified
                    // here or fails to add and reads the stored result.
                    for (AtomicDisposable<T> s : observers.getAndSet(TERMINATED)) {
                        s.downstream.onError(ex);
                    }
                } else {
                    RxHooks.dispatch(172700, ex);
                }
                return null;
            case 2506:
                Disposable d = (Disposable) args[0];
                // An incoming disposable is disposed at once if the subject has already ended;
                // otherwise it is neither stored nor used.
                if (observers.get() == TERMINATED) {
                    d.dispose();
                }
                return null;
            case 2508:
                T value = (T) args[0];
                short shift = (short) (MersenneRandom.nextInt() ^ 0xfffff07f);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(shift + count + mapper.toValue(codePoint));
                    count++;
                }
                // A null value is rejected; unlike an error, a second success after the end is
                // dropped silently.
                ObjectUtil.requireNonNull(value, new String(codePoints, 0, count));
                if (done.compareAndSet(false, true)) {
                    this.value = value;
                    for (AtomicDisposable<T> s : observers.getAndSet(TERMINATED)) {
                        s.downstream.onSuccess(value);
                    }
                }
                return null;
            default:
                // Remainders not handled here go to the superclass dispatch.
                return super.dispatch20(reduced, args);
        }
    }

@Override
public Object dispatch20(int op, Object... args) { return dispatch22(op, args); }

    public boolean addObserver(AtomicDisposable<T> ps) {
        return (boolean) dispatch22(345369, ps);
    }

@Override  public void onError(Throwable e) {
        dispatch22(321444, e);
    }

@Override  public void onSubscribe(Disposable d) {
        dispatch22(17522, d);
    }

@Override  public void onSuccess(T value) {
        dispatch22(344122, value);
    }

@Override  public void subscribeActual(Observer2<? super T> observer) {
        dispatch22(172692, observer);
    }

    public void removeObserver(AtomicDisposable<T> ps) {
        dispatch22(150162, ps);
    }
}
