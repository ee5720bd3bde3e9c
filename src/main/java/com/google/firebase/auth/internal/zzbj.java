/*
 * Executor that hands each Runnable to a Handler bound to the main looper, so commands run later
 * on the main thread rather than in the caller's thread. One shared instance is kept in zza and
 * returned by zza().
 */
package com.google.firebase.auth.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.core.SeedProvider;

public final class zzbj implements Executor {
    public static final zzbj zza = new zzbj();
    public final Handler zzb = new com.google.android.gms.internal.firebase_auth_api.zze(Looper.getMainLooper());

    // Instance calls are routed by code; the modulus comes from a runtime key.
    private Object GND(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 981: {
                Runnable command = (Runnable) args[0];
                // post queues the command and returns at once. Its boolean result is dropped, so a
                // rejected post goes unnoticed.
                this.zzb.post(command);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object JND(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return zza;
            default:
                return null;
        }
    }

    public static zzbj zza() {
        return (zzbj) JND(337863);
    }

    public Object MTC(int code, Object... args) {
        return GND(code, args);
    }

    @Override
    public final void execute(Runnable command) {
        GND(121109, command);
    }
}
