/*
 * Failure listener that fails a waiting TaskCompletionSource with the exception it is given, then
 * passes the stored Context to zzax.zze. Work happens in bND, which ignores every operation code
 * that does not reduce to its one case under the modulus from SeedProvider.
 */
package com.google.firebase.auth.internal;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.SeedProvider;

public final class zzap implements OnFailureListener {
    public final TaskCompletionSource zza;
    public final Context zzb;

    public zzap(zzax handler, TaskCompletionSource taskCompletionSource, Context context) {
        this.zza = taskCompletionSource;
        this.zzb = context;
    }

    private Object bND(int op, Object... args) {

        switch (op % (SeedProvider.getIntKey()^(0xcf39c92e))) {
            case 2360: {
                Exception exception = (Exception) args[0];
                // Sets the exception before calling zzax.zze, so anyone waiting on the task sees
                // the failure even if that later call throws.
                this.zza.setException(exception);
                zzax.zze(this.zzb);
            }
            break;
        }
        return null;
    }

    @Override
    public Object MTC(int op, Object ... args) {

        return this.bND(op, args);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.bND(148766, exception);
    }

}
