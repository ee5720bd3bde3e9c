// Stands in for com.google.android.gms.common.api.internal.a, a synthetic helper the shrinker made:
// AtomicReference.compareAndSet as a loop that retries while the reference still holds expect.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class a {
    public static <V> boolean a(AtomicReference<V> ref, V expect, V update) {
        while (!ref.compareAndSet(expect, update)) {
            if (ref.get() != expect) {
                return false;
            }
        }
        return true;
    }
}
