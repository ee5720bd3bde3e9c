/*
 * A multicast subject that keeps its subscribers in an AtomicReference to an array that is
 * replaced, never changed in place. Add and remove build a new array and loop until a.a accepts
 * the swap. accept sends a non-null value to each subscriber in the array read at that moment and
 * throws NullPointerException for null. subscribeActual creates a subscription, hands it to the
 * observer, adds it, and takes it out again if it reports true.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.atomic.AtomicReference;

public final class SubjectImpl<T> extends BaseDelegate<T> {
    /**
     * A shared zero-length sentinel; removal tests for it by identity, and removing the last
     * subscriber restores it instead of allocating a new empty array.
     */
    public static final ObserverSubscription[] EMPTY = new ObserverSubscription[0];
    public final AtomicReference<ObserverSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 30:
                return new SubjectImpl<>();
            default:
                return null;
        }
    }

    /**
     * Goes through the static switch; a remainder other than the creation case would return null.
     */
    public static <T> SubjectImpl<T> create() {
        return (SubjectImpl) dispatchStatic(345398);
    }

    private Object invokeCase(int encodedArg, Object... arguments) {
        int caseId = encodedArg % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseId) {
            case 1:
                // Copy-on-write removal; retried until the swap succeeds
                ObserverSubscription observerSubscription = (ObserverSubscription) arguments[0];
                while (true) {
                    ObserverSubscription[] current = this.subscribers.get();
                    if (current != EMPTY) {
                        int length = current.length;
                        int found = -1;
                        for (int i = 0; i < length; i++) {
                            // Matching is by identity, and only the first match is removed.
                            if (current[i] == observerSubscription) {
                                found = i;
                                break;
                            }
                        }
                        // An unknown subscription leaves the array untouched and ends the loop.
                        if (found < 0) {
                            break;
                        }
                        ObserverSubscription[] newArray;
                        if (length == 1) {
                            newArray = EMPTY;
                        } else {
                            newArray = new ObserverSubscription[(length - 1)];
                            System.arraycopy(current, 0, newArray, 0, found);
                            // The copy skips the found slot; with length 4 and found 1, element 0
                            // is copied, then the two elements from index 2 move into indexes 1
                            // and 2.
                            System.arraycopy(current, found + 1, newArray, found, (length - found) - 1);
                        }
                        // When a.a returns false, the loop rereads the current array and rebuilds
                        // from that.
                        if (a.a(this.subscribers, current, newArray)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                break;
            case 4:
                // Copy-on-write append; retried until the swap succeeds
                ObserverSubscription observerSubscription2 = (ObserverSubscription) arguments[0];
                while (true) {
                    ObserverSubscription[] current2 = (ObserverSubscription[]) this.subscribers.get();
                    int length2 = current2.length;
                    ObserverSubscription[] newArray2 = new ObserverSubscription[(length2 + 1)];
                    System.arraycopy(current2, 0, newArray2, 0, length2);
                    // The new subscriber goes at the end, so a length-2 array becomes length 3
                    // with it at index 2.
                    newArray2[length2] = observerSubscription2;
                    if (a.a(this.subscribers, current2, newArray2)) {
                        break;
                    }
                }
                break;
            case 11:
                Observer observer = (Observer) arguments[0];
                ObserverSubscription observerSubscription3 = new ObserverSubscription<>(observer, this);
                // onSubscribe runs before the subscription is added, so the observer holds its
                // handle before any value can arrive.
                observer.onSubscribe(observerSubscription3);
                add(observerSubscription3);
                // Checked after adding, so a subscription that already reports true does not stay
                // in the array.
                if ((Boolean) observerSubscription3.dispatch(330353)) {
                    remove(observerSubscription3);
                }
                break;
            case 522:
                Object obj = arguments[0];
                if (obj != null) {
                    // One snapshot is read; subscribers added or removed during delivery do not
                    // change which ones get this value.
                    ObserverSubscription<T>[] current3 = this.subscribers.get();
                    for (ObserverSubscription<T> subscription : current3) {
                        subscription.onNext((T) obj);
                    }
                    break;
                }
                // Decodes the message for a null value
                short key = (short) (MixSeed.value() ^ 0x7770);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                    index++;
                }
                // A null value never reaches subscribers; the decoded message becomes the
                // exception text.
                throw new NullPointerException(new String(codePoints, 0, index));
            default:
                return super.dispatch(caseId, arguments);
        }
        return null;
    }

    public void remove(ObserverSubscription<T> observerSubscription) {
        invokeCase(304075, observerSubscription);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        invokeCase(101369, observer);
    }

    @Override
    public void accept(T t) {
        invokeCase(90618, t);
    }

    @Override
    public Object dispatch(int encodedArg, Object... arguments) {
        return invokeCase(encodedArg, arguments);
    }

    private void add(ObserverSubscription<T> observerSubscription) {
        invokeCase(127640, observerSubscription);
    }
}
