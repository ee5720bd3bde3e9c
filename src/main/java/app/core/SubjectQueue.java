/*
 * A single-value queue that delivers one item, or an error, to a downstream Observer. It tracks
 * its phase in the int state inherited from AbstractOfferQueue, through get, set and lazySet.
 * After a fusion request, emit stores the value for poll instead of pushing it; otherwise it
 * pushes onNext and then onComplete. dispose, clear, isEmpty, poll and requestFusion route into
 * drain by key, and unhandled remainders pass to the superclass.
 */
package app.core;

public class SubjectQueue<T> extends AbstractOfferQueue<T> {
    public final Observer<? super T> downstream;
    public T value;

    public SubjectQueue(Observer<? super T> innerObserver) {
        this.downstream = innerObserver;
    }

    private Object drain(int intKey, Object... intKey2) {
        Object valueOf;
        int key = intKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 1:
                Object obj = intKey2[0];
                int i = get();
                // 54 covers bits 2, 4, 16 and 32, so once the item was delivered, stored or
                // disposed of, a further emit is dropped.
                if ((i & 54) != 0) {
                    return null;
                }
                Observer<? super T> observer = this.downstream;
                // State 8, set by a granted fusion request, stores the value and moves to 16 so
                // poll can take it. onNext is then called with null instead of the value.
                if (i == 8) {
                    this.value = (T) obj;
                    lazySet(16);
                    obj = null;
                } else {
                    lazySet(2);
                }
                observer.onNext((T) obj);
                // onComplete is skipped only when the state reads 4 after onNext returns.
                if (get() != 4) {
                    observer.onComplete();
                    return null;
                }
                return null;
            case 2:
                Throwable th = (Throwable) intKey2[0];
                // An error arriving after the queue has finished goes to RxHooks instead of the
                // observer.
                if ((get() & 54) != 0) {
                    RxHooks.dispatch(172700, th);
                    return null;
                }
                lazySet(2);
                this.downstream.onError(th);
                return null;
            case 768:
                lazySet(32);
                this.value = null;
                return null;
            case 918:
                set(4);
                this.value = null;
                return null;
            case 1925:
                // Reports empty unless a stored value is waiting in state 16.
                valueOf = Boolean.valueOf(get() != 16);
                break;
            case 2586:
                // The stored value is handed over once: the reference is dropped and the state
                // moves to 32, so a second poll returns null.
                if (get() == 16) {
                    Object obj2 = this.value;
                    this.value = null;
                    lazySet(32);
                    valueOf = obj2;
                } else {
                    valueOf = null;
                }
                break;
            case 2763:
                int intValue = ((Integer) intKey2[0]).intValue();
                int mode = 2;
                // Fusion is granted, with mode 2, only if the requested mode includes bit 2. For
                // example, a request of 3 yields 2 and moves to state 8, while 1 yields 0 and
                // leaves the state unchanged.
                if ((intValue & 2) != 0) {
                    lazySet(8);
                } else {
                    mode = 0;
                }
                valueOf = Integer.valueOf(mode);
                break;
            default:
                return super.dispatch(key, intKey2);
        }
        return valueOf;
    }

    public final void emit(T obj) {
        drain(172685, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return drain(i, objArr);
    }

    @Override
    public final void clear() {
        drain(75848, new Object[0]);
    }

    @Override
    public void dispose() {
        drain(335024, new Object[0]);
    }

    @Override
    public final boolean isEmpty() {
        return (Boolean) drain(234673, new Object[0]);
    }

    @Override
    public final T poll() {
        return (T) drain(51388, new Object[0]);
    }

    @Override
    public final int requestFusion(int i) {
        return (Integer) drain(291821, i);
    }
}
