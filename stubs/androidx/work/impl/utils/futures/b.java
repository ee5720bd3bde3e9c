// Stands in for androidx.work.impl.utils.futures.b, a synthetic helper the shrinker made:
// AtomicReferenceFieldUpdater.compareAndSet as a loop that retries while the field still holds expect.
package androidx.work.impl.utils.futures;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class b {
    public static <T, V> boolean a(AtomicReferenceFieldUpdater<T, V> updater, T obj, V expect, V update) {
        while (!updater.compareAndSet(obj, expect, update)) {
            if (updater.get(obj) != expect) {
                return false;
            }
        }
        return true;
    }
}
