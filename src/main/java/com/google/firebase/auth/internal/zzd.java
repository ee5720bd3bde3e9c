/*
 * Success listener that completes its stored source with an zze holding a null first field and the
 * delivered value as its second. onSuccess passes the value to klD under a fixed key, and only
 * case 2508 acts on it.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.DispatchKey;

public final class zzd implements OnSuccessListener {
    public final TaskCompletionSource zza;

    public zzd(zzf zzf, TaskCompletionSource source) {
        zza = source;
    }

    // Calls are routed by key; the modulus is taken from DispatchKey at runtime.
    private Object klD(int i, Object... os) {
        switch (i % (0xcf39c92e ^ DispatchKey.value())) {
            case 2508:
                {
                    // The success value is cast to String, so a non-String value throws
                    // ClassCastException and the source stays incomplete.
                    String s = (String) os[0];
                    zza.setResult(new zze(null, s));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object MTC(int i, Object... os) {
        return klD(i, os);
    }

    @Override
    public final void onSuccess(Object o) {
        klD(265288, o);
    }
}
