/*
 * Holder implementing zzaj that keeps the value fixed at construction; get asks dispatch, which
 * returns that value only when the reduced code lands on slot 1086 and null otherwise.
 */
package com.google.android.gms.iid;

import app.core.SeedProvider;

public final class zzae<T> implements zzaj<T> {
    public final T zzcs;

    public zzae(T t) {
        this.zzcs = t;
    }

    public zzae(Object value, zzad unused) {
        // Delegates to the one-argument constructor with an unchecked cast to T.
        this((T) value);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1086:
                return zzcs;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final T get() {
        return (T) dispatch(290144);
    }
}
