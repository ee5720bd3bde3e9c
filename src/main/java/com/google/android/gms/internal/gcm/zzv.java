/*
 * zzr implementation that hands suppression straight to Throwable.addSuppressed, so the suppressed
 * throwable is kept on the target itself.
 */
package com.google.android.gms.internal.gcm;

import app.core.SeedProvider;

public final class zzv extends zzr {
    private Object xKD(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ((Throwable) args[0]).addSuppressed((Throwable) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object MTC(int id, Object... args) {
        return xKD(id, args);
    }

    @Override
    public final void zzd(Throwable p, Throwable ex) {
        xKD(7509, p, ex);
    }
}
