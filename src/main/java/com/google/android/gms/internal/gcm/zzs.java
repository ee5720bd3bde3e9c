/*
 * Registry that maps throwables, by identity, to lists of other throwables without keeping the
 * keys alive. Keys are zzt weak references registered with zzdu. Each lookup first removes entries
 * whose throwables the garbage collector has cleared. It then returns the existing list or creates
 * one, so a list is returned on every call.
 */
package com.google.android.gms.internal.gcm;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.core.SeedProvider;

public final class zzs {
    /**
     * Values are Vectors, so lists handed to several threads can be appended safely.
     */
    public final ConcurrentHashMap<zzt, List<Throwable>> zzdt;
    /**
     * The collector enqueues the zzt keys here once their throwables are cleared.
     */
    public final ReferenceQueue<Throwable> zzdu;

    private Object DKD(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Throwable th = (Throwable) objArr[0];
                ((Boolean) objArr[1]).booleanValue();
                // Drop entries whose throwables have been collected
                while (true) {
                    Reference<? extends Throwable> poll = this.zzdu.poll();
                    if (poll == null) {
                        break;
                    }
                    // A polled key is the same object stored in the map, and zzt equality holds
                    // for the same instance, so removal works after the referent is gone.
                    this.zzdt.remove(poll);
                }
                // The probe key has no queue, so it is never enqueued; it matches a stored key
                // with the same identity hash and referent.
                List vector = this.zzdt.get(new zzt(th, null));
                if (vector == null) {
                    vector = new Vector<>(2);
                    // If another thread inserts first, putIfAbsent returns that thread's list, and
                    // all callers then share one list per throwable.
                    List<Throwable> list = this.zzdt.putIfAbsent(new zzt(th, this.zzdu), vector);
                    if (list != null) {
                        vector = list;
                    }
                }
                return vector;
            }
            default:
                return null;
        }
    }

    public Object MTC(int id, Object... args) {
        return DKD(id, args);
    }

    public final List<Throwable> zzd(Throwable target, boolean forCreation) {
        return (List) DKD(52557, target, forCreation);
    }

    public zzs() {
        // Initial capacity 16, load factor 0.75 and concurrency level 10 size the map for several
        // concurrent writers.
        this.zzdt = new ConcurrentHashMap<>(16, 0.75f, 10);
        this.zzdu = new ReferenceQueue<>();
    }
}
