/*
 * Listens for a SafetyNet attestation result. It either completes the pending task with the JWS
 * result or hands the same auth object, helper, activity and task to zzf.zzd for the next step.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import app.core.SeedProvider;

public final class zzb implements OnSuccessListener {
    public final zzf zze;
    public final TaskCompletionSource zza;
    public final FirebaseAuth zzb;
    public final zzbm zzc;
    public final Activity zzd;

    /**
     * All five collaborators are stored unchanged and are only read later, when onSuccess runs.
     */
    public zzb(zzf owner, TaskCompletionSource taskSource, FirebaseAuth auth, zzbm helper, Activity activity) {
        zze = owner;
        zza = taskSource;
        zzb = auth;
        zzc = helper;
        zzd = activity;
    }

    private Object QND(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2508: {
                SafetyNetApi.AttestationResponse attestationResponse = (SafetyNetApi.AttestationResponse) args[0];
                // A response that passes the check completes the task; otherwise zzf takes over.
                if (zzbf.zza(attestationResponse)) {
                    // The result pairs the JWS string with a null second value.
                    zza.setResult(new zze(attestationResponse.getJwsResult(), null));
                } else {
                    zzf.zzd(zze, zzb, zzc, zzd, zza);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object MTC(int i, Object... args) {
        return QND(i, args);
    }

    @Override
    public final void onSuccess(Object o) {
        // Routes the response into QND's attestation case, where it is cast to
        // AttestationResponse.
        QND(235256, o);
    }
}
