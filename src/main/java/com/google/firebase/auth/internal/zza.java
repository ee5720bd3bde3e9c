/*
 * Failure listener that logs a task's exception and then passes the five references it captured at
 * construction to the static zzf.zzd. The constructor stores a zzf, a FirebaseAuth, a zzbm, an
 * Activity and a TaskCompletionSource, and onFailure routes the exception through the keyed invoke
 * method.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import app.core.CodecUtils;
import app.core.MersenneRandom;
import app.core.SeedProvider;

public final class zza implements OnFailureListener {
    public final zzf zze;
    public final FirebaseAuth zza;
    public final zzbm zzb;
    public final Activity zzc;
    public final TaskCompletionSource zzd;

    public zza(zzf manager, FirebaseAuth auth,
               zzbm callback, Activity activity, TaskCompletionSource taskSource) {
        this.zze = manager;
        this.zza = auth;
        this.zzb = callback;
        this.zzc = activity;
        this.zzd = taskSource;
    }

    private Object invoke(int key, Object... e) {
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2360:
                Exception exception = (Exception) e[0];
                String logTag = zzf.zzc();
                // String.valueOf turns a null message into the text "null", so concat below does
                // not fail.
                String message = String.valueOf(exception.getMessage());
                String prefix = CodecUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffcc94));
                // The message is appended to a prefix decoded at runtime with a
                // MersenneRandom-derived key and logged at error level under the tag returned by
                // zzf.zzc().
                Log.e(logTag, prefix.concat(message));
                // Logging happens first; then the captured references go on in the same order the
                // constructor received them.
                zzf.zzd(this.zze, this.zza, this.zzb, this.zzc, this.zzd);
                return null;
            default:
                return null;
        }
    }

    @Override  // com.google.android.gms.tasks.OnFailureListener
    public Object dispatch(int key, Object... e) {
        return invoke(key, e);
    }

    @Override
    public final void onFailure(Exception e) {
        invoke(111226, e);
    }
}
