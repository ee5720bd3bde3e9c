/*
 * Records suppressed throwables in a side registry instead of calling Throwable.addSuppressed.
 * Each target's list comes from a zzs, whose weak keys let the target be collected.
 */
package com.google.android.gms.internal.gcm;

import app.core.CodecUtils;
import app.core.PcgRandom;
import app.core.SeedProvider;
import app.core.SeedTable;

public final class zzu extends zzr {
    public final zzs zzdw;

    private Object yKD(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Throwable th = (Throwable) objArr[0];
                Throwable th2 = (Throwable) objArr[1];
                // The self check runs before the null check, so a call with both arguments null
                // throws IllegalArgumentException, not NullPointerException.
                if (th2 == th) {
                    throw new IllegalArgumentException(CodecUtils.decodeWithKeys("", (short) (PcgRandom.nextSeed() ^ 0xffff8507), (short) (PcgRandom.nextSeed() ^ 0xffffcf01)), th2);
                }
                if (th2 == null) {
                    throw new NullPointerException(CodecUtils.decodeWithKey("", (short) (SeedTable.getSeed() ^ 0xd01)));
                }
                // The registry creates the target's list if needed, so the first suppression of a
                // target also registers it.
                this.zzdw.zzd(th, true).add(th2);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object MTC(int id, Object... args) {
        return yKD(id, args);
    }

    @Override
    public final void zzd(Throwable target, Throwable suppressedException) {
        yKD(349123, target, suppressedException);
    }

    public zzu() {
        this.zzdw = new zzs();
    }
}
