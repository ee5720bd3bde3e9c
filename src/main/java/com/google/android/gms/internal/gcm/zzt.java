/*
 * Weak reference to a Throwable, used as a map key that compares throwables by identity rather
 * than by equals. The identity hash is captured at construction, so hashCode stays the same after
 * the collector clears the referent. equals and hashCode both route through dKD, which selects a
 * branch by the id's remainder.
 */
package com.google.android.gms.internal.gcm;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.SecureRandomSource;
import app.core.SeedProvider;

public final class zzt extends WeakReference<Throwable> {
    public final int zzdv;

    public zzt(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        // A non-null referent only records its identity hash. A null referent falls through to the
        // code below, which ends by throwing NullPointerException.
        if (referent != null) {
            this.zzdv = System.identityHashCode(referent);
            return;
        }
        short key = (short) (SecureRandomSource.nextKey() ^ 0x6ebd);
        short step = (short) (SecureRandomSource.nextKey() ^ 0x44b8);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forChar(codePoint);
            codePoints[i] = strategy.fromValue(strategy.toValue(codePoint) - (i * step ^ key));
            i++;
        }
        String message = new String(codePoints, 0, i);
        throw new NullPointerException(message);
    }

    private Object dKD(int arg, Object... objArr) {
        Object result;
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 973: {
                Object obj = objArr[0];
                boolean equal = false;
                // The check requires exactly zzt, so subclasses never compare equal.
                if (obj != null && obj.getClass() == zzt.class) {
                    // An instance always equals itself, even after its referent is cleared.
                    if (this == obj) {
                        equal = true;
                    } else {
                        zzt other = (zzt) obj;
                        // The cheap hash comparison runs first. get() then confirms that both keys
                        // point to the same object, since different throwables can share an
                        // identity hash.
                        if (this.zzdv == other.zzdv && get() == other.get()) {
                            equal = true;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 1793:
                // The cached identity hash is returned, never recomputed from get(), which may
                // already be null.
                result = this.zzdv;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object MTC(int id, Object... args) {
        return dKD(id, args);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) dKD(64791, obj);
    }

    @Override
    public final int hashCode() {
        return (Integer) dKD(302113);
    }
}
