package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.firebase_auth_api.zztj;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.ref.WeakReference;

/**
 * Receives the provider sign-in result that {@link zzax} waits for: an error status fails the
 * task; otherwise the credential signs in (no user given) or is linked to the given user.
 */
public final class zzav extends BroadcastReceiver {
    public final zzax zza;
    public final WeakReference<Activity> zzb;
    public final TaskCompletionSource zzc;
    public final FirebaseAuth zzd;
    public final FirebaseUser zze;

    public zzav(zzax controller, Activity activity, TaskCompletionSource source, FirebaseAuth auth, FirebaseUser user) {
        this.zza = controller;
        this.zzb = new WeakReference<>(activity);
        this.zzc = source;
        this.zzd = auth;
        this.zze = user;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (zzbl.zzd(intent)) {
            zzc.setException(zztj.zza(zzbl.zza(intent)));
            zzax.zze(context);
        } else if (zze == null) {
            zzax.zzd(zza, intent, zzc, zzd, context);
        } else {
            zzax.zzb(zza, intent, zzc, zze, context);
        }
    }
}
