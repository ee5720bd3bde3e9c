/*
 * Abstract strategy for attaching a suppressed throwable to a target throwable.
 */
package com.google.android.gms.internal.gcm;

public abstract class zzr {
    /**
     * A shared zero-length array, usable wherever an empty Throwable array is needed without
     * allocating one.
     */
    public static final Throwable[] zzds = new Throwable[0];

    public abstract Object MTC(int id, Object... args);

    public abstract void zzd(Throwable target, Throwable suppressedException);
}
