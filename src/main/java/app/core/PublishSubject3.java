/*
 * Multicasts values to a copy-on-write array of PublishSubjectSubscriber objects and keeps a
 * stored value with an update counter. One dispatch case wraps an observer and calls onSubscribe
 * before adding it, so a cancel made during that callback is undone at once; otherwise the
 * subscriber is started through its invoke. Adding and removing rebuild the array and retry until
 * a.a returns true for the array just read. Emitting rejects null, runs validate, then hands the
 * item and the current version to each subscriber in one snapshot. The stored value is set under
 * the write lock, which also bumps version.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject3<T> extends BaseDelegate<T> {
    /**
     * Shared sentinel for an empty subscriber list. Removal compares against it by identity and
     * installs it when the last subscriber leaves.
     */
    public static final PublishSubjectSubscriber[] EMPTY_SUBSCRIPTIONS = new PublishSubjectSubscriber[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /** The array of currently subscribed subscribers. */
    public final AtomicReference<PublishSubjectSubscriber<T>[]> subscribers;

    /** Read lock for the current value. */
    public final Lock readLock;
    /** Write lock for the current value. */
    public final Lock writeLock;
    /** The current stored value for easier get/set access under the lock. */
    public final AtomicReference<T> value;
    /** Counts the total number of updates. */
    public long version;
    
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args){
        int index = code % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch(index){
            case 1:{
                
                return value.get();
            }
            case 2:{
                PublishSubjectSubscriber<T> ps = (PublishSubjectSubscriber<T>)args[0];
                PublishSubjectSubscriber<T>[] c;
                PublishSubjectSubscriber<T>[] u;
                do {
                    c = subscribers.get();
                    // A list already at the sentinel has nothing to remove, so the loop exits
                    // without a swap.
                    if (c == EMPTY_SUBSCRIPTIONS) {
                        break;
                    }
                    int n = c.length;
                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        if (c[i] == ps) {
                            j = i;
                            break;
                        }
                    }
                    // A subscriber that is not present, whether already removed or never added,
                    // leaves the array unchanged.
                    if (j < 0) {
                        break;   
                    }
                    
                    if (n == 1) {
                        u = EMPTY_SUBSCRIPTIONS;
                    } else {
                        // Copies the parts before and after index j. For [A, B, C] with B at j =
                        // 1, A goes to u[0] and C to u[1], giving [A, C].
                        u = new PublishSubjectSubscriber[n - 1];
                        System.arraycopy(c, 0, u, 0, j);
                        System.arraycopy(c, j + 1, u, j, n - j - 1);
                    }
                    
                } while (!a.a(subscribers, c, u)); 
                return (Object)null;
            }
            case 11:{
                
                Observer<? super T> t = (Observer<? super T>)args[0];
                PublishSubjectSubscriber<T> ps = new PublishSubjectSubscriber<T>(t, this);
                // onSubscribe runs before the subscriber is in the array. An observer that cancels
                // there is therefore removed right after add and is never started.
                t.onSubscribe(ps);
                add(ps);
                if (ps.cancelled) {
                    remove(ps);
                } else {
                    ps.invoke(356631);
                }
                return null;
            }
            case 31:{
                PublishSubjectSubscriber<T> ps = (PublishSubjectSubscriber<T>)args[0];
                PublishSubjectSubscriber<T>[] c;
                PublishSubjectSubscriber<T>[] u;
                do {
                    c = subscribers.get();
                    int len = c.length;

                    // Each attempt copies into a new array one slot longer, so readers holding the
                    // old array keep an unchanged snapshot.
                    u = new PublishSubjectSubscriber[len + 1];
                    System.arraycopy(c, 0, u, 0, len);
                    u[len] = ps;

                } while (!a.a(subscribers, c, u));
                return (Object)null;
            }
            case 34:{
                T v = (T)args[0];
                writeLock.lock();
                try {
                    // version and value change together while the write lock is held, so writers
                    // on this path are serialized.
                    version++;
                    value.lazySet(v);
                } finally {
                    writeLock.unlock();
                }
                return null;
            }
            case 522:{
                T t = (T)args[0];
                // A null item is refused before any subscriber sees it. The message comes from
                // AppUtils.decryptStringWithKeys with keys derived from MessageKey.
                if (t == null) {
                    throw new NullPointerException(AppUtils.decryptStringWithKeys("",
                            (short) (MessageKey.getIntKey() ^ 0x169), (short) (MessageKey.getIntKey() ^ 0x2210)));
                }
                
                 validate(t);
    
                // The array is read once, so subscribers added or removed during the loop do not
                // change who receives this item.
                PublishSubjectSubscriber<T>[] c = subscribers.get();
                for (PublishSubjectSubscriber<T> ps : c) {
                    ps.emitValue(t, version);
                }
                return null;
            }
        }
        return super.invoke(index, args);
    }

    private void validate(T t) {
        dispatch(37574, t);
    }
    
    public static <T> PublishSubject3<T> create() {
        return (PublishSubject3<T>) dispatchStatic(82620);
    }
    public PublishSubject3() {
        // no initial value
        ReadWriteLock rwl = new ReentrantReadWriteLock();
        final Lock r = rwl.readLock();
        this.readLock = r;
        final Lock w = rwl.writeLock();
        this.writeLock = w;

        this.subscribers = new AtomicReference<PublishSubjectSubscriber<T>[]>(EMPTY_SUBSCRIPTIONS);
        this.value = new AtomicReference<T>();
    }
    /** The screens' name for {@link #createWithValue}. */
    public static <T> PublishSubject3<T> createDefault(T defaultValue) {
        return createWithValue(defaultValue);
    }

    public static <T> PublishSubject3<T> createWithValue(T defaultValue) {
        return (PublishSubject3<T>) dispatchStatic(138931, defaultValue);
    }

    public PublishSubject3(T defaultValue) {
        this();
        // Runs the no-argument constructor first, then stores a non-null default. A null default
        // is rejected with a NullPointerException.
        if (defaultValue != null) {
            value.lazySet(defaultValue);
        } else {
            // decode the exception message
            short key = (short) (StringKey.getIntKey() ^ 0xffffb11c);
            int[] codes = new int["".length()];
            StringScanner scanner = new StringScanner("");
            int count = 0;
            while (scanner.hasNext()) {
                int codePoint = scanner.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is converted by its CharCodec, lowered by the key plus its
                // position, and converted back. count then bounds the String built from codes.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                count++;
            }
            String message = new String(codes, 0, count);
            throw new NullPointerException(message);
        }
    }

    /**
     * Case 32 builds an empty subject and case 33 builds one with args[0] as its default. Any
     * other reduced code returns null, which create and createWithValue pass on unchanged.
     */
    public static Object dispatchStatic(int code, Object... args){
        switch(code % (0xCF39C92E ^ SeedProvider.getIntKey())){
            case 32:{
                
                
                return new PublishSubject3();
            }
            case 33:{
                Object t = args[0];
                return (Object) new PublishSubject3(t);
            }
        }
        return null;
    }
    
    @Override
    public Object invoke(int code, Object... args){
        return dispatch(code, args);
    }
    
    @Override
    public void subscribeActual(Observer<? super T> t) {
        dispatch(105123, t);
    }
    /**
     * Add the given subscriber to the subscribers array atomically.
     * @param ps the subscriber to add
     */
    private void add(PublishSubjectSubscriber<T> ps) {
        dispatch(225271, ps);
    }
    /**
     * Remove the given subscriber atomically from the subscribers array.
     * @param ps the subscriber to remove
     */
    public void remove(PublishSubjectSubscriber<T> ps) {
        dispatch(18772, ps);
    }
    /**
     * Returns the current value, or null if there is none.
     * @return the current value or null
     */
    public T getValue() {
        return (T)dispatch(56311);
    }

    /** The captcha model's name for {@link #getValue}. */
    public T current() {
        return getValue();
    }

    /** The card input screen's name for {@link #getValue}. */
    public T currentValue() {
        return getValue();
    }
    
    @Override
    public void accept(T t) {
        dispatch(45570, t);
    }


}
