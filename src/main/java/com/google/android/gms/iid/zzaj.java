/*
 * Minimal value supplier: get returns a T, and invoke exposes code-based dispatch.
 */
package com.google.android.gms.iid;

public interface zzaj<T> {
    Object invoke(int code, Object... args);

    T get();
}
