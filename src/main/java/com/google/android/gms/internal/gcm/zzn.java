/*
 * zzl implementation in which both zzd and zzl reach kKD, and every path through kKD returns null.
 * Callers of either method therefore always receive null. The handled branches only read the name,
 * and one of them also reads the flag.
 */
package com.google.android.gms.internal.gcm;

import app.core.SeedProvider;

public final class zzn implements zzl {
    private Object kKD(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3559: {
                String name = (String) objArr[0];
                ((Integer) objArr[1]).intValue();
                break;
            }
            case 3664: {
                String name = (String) objArr[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object MTC(int id, Object... args) {
        return kKD(id, args);
    }

    @Override
    public final zzo zzd(String name, int flags) {
        return (zzo) kKD(217537, name, flags);
    }

    @Override
    public final zzo zzl(String name) {
        return (zzo) kKD(56220, name);
    }
}
