// Stand-in for the R8 compare-and-set helper that Google Play services' minified code names
// com.google.android.gms.common.api.internal.a: retries compareAndSet while the value still
// equals the expected one.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class a {
    private a() {
    }

    public static <V> boolean a(AtomicReference<V> ref, V expect, V update) {
        while (!ref.compareAndSet(expect, update)) {
            if (ref.get() != expect) {
                return false;
            }
        }
        return true;
    }
}
