/*
 * Decides when the zzam scheduler built from the FirebaseApp should be told to run, using a
 * positive count and the flag zzc, and stores token expiry times on that scheduler. The
 * constructor registers a zzbh listener with the Play services BackgroundDetector. Every public
 * method goes through a switch: fND handles instance state and sND handles static accessors. zza
 * and zzc are volatile, so writes from the listener and from callers are visible to each other.
 */
package com.google.firebase.auth.internal;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.internal.firebase_auth_api.zzwf;
import com.google.firebase.FirebaseApp;

import app.core.SeedProvider;

public final class zzbi {
    public volatile boolean zzc;
    public volatile int zza;
    public final zzam zzb;

    public zzbi(FirebaseApp app) {
        Context ctx = app.getApplicationContext();
        zzam sched = new zzam(app);
        this.zzc = false;
        this.zza = 0;
        this.zzb = sched;
        // BackgroundDetector.initialize takes an Application, so the cast relies on the
        // application context being one.
        BackgroundDetector.initialize((Application) ctx.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new zzbh(this));
    }

    // Instance calls are routed by code; the modulus comes from a runtime key.
    private Object fND(int code, Object... args) {
        Boolean result = null;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.zzb.zzb();
                break;
            case 2: {
                int count = (Integer) args[0];
                // When the count rises from zero to a positive value, the scheduler's zzc() may
                // run if zzg() holds. When it drops from nonzero to zero, the scheduler's zzb()
                // runs. Any other change only stores the count.
                if (count > 0 && this.zza == 0) {
                    this.zza = count;
                    if (this.zzg()) {
                        this.zzb.zzc();
                    }
                } else if (count == 0 && this.zza != 0) {
                    this.zzb.zzb();
                }
                this.zza = count;
                break;
            }
            case 3: {
                zzwf response = (zzwf) args[0];
                if (response == null) {
                    break;
                }
                long expiresIn = response.zzb();
                // A non-positive expiresIn falls back to 3600 seconds. For example, issuedAt
                // 1,000,000 with expiresIn 0 gives zza = 1,000,000 + 3600 × 1000 = 4,600,000, so
                // issuedAt is taken as milliseconds.
                long ttlSec = expiresIn <= 0L ? 3600L : expiresIn;
                long issuedAt = response.zzc();
                zzam scheduler = this.zzb;
                scheduler.zza = issuedAt + ttlSec * 1000L;
                // zzb is reset to -1 each time a new expiry is stored.
                scheduler.zzb = -1L;
                if (this.zzg()) {
                    this.zzb.zzc();
                }
                break;
            }
            case 8:
                // True only while the count is positive and zzc is false.
                result = this.zza > 0 && !this.zzc;
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object sND(int code, Object... args) {
        Object result = null;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                result = ((zzbi) args[0]).zzb;
                break;
            case 6:
                ((zzbi) args[0]).zzc = (Boolean) args[1];
                break;
            case 7:
                result = ((zzbi) args[0]).zzg();
                break;
            default:
                return null;
        }
        return result;
    }

    public static zzam zza(zzbi refresher) {
        return (zzam) sND(300325, refresher);
    }

    public static void zzb(zzbi refresher, boolean inBackground) {
        sND(307834, refresher, inBackground);
    }

    public static boolean zzf(zzbi refresher) {
        // If sND reaches its default branch it returns null, and this unboxing then throws
        // NullPointerException.
        return (Boolean) sND(97611, refresher);
    }

    private final boolean zzg() {
        return (Boolean) fND(131398);
    }

    public Object MTC(int code, Object... args) {
        return fND(code, args);
    }

    public final void zzc() {
        fND(52557);
    }

    public final void zzd(int count) {
        fND(195210, count);
    }

    public final void zze(zzwf response) {
        fND(142655, response);
    }
}
