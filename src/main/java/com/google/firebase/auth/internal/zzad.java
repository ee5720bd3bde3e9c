/*
 * Continuation that rewraps an auth task's outcome with zzae.zza(session) when that value is
 * non-null: success becomes a zzr built from the user, the additional info and the value, while a
 * user-collision failure gets the value attached before a new failed task is returned.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import app.core.SeedProvider;

public final class zzad implements Continuation {
    public final zzae zza;

    public zzad(zzae session) {
        this.zza = session;
    }

    private Object wrapResult(int key, Object... types) {
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3094:
                Task task = (Task) types[0];
                // When the value is null, the original task is returned unchanged.
                if (zzae.zza(this.zza) != null) {
                    if (task.isSuccessful()) {
                        AuthResult result = (AuthResult) task.getResult();
                        // The casts require the result's user to be a zzx and its additional info
                        // a zzp.
                        task = Tasks.forResult(
                                new zzr(
                                        (zzx) result.getUser(),
                                        (zzp) result.getAdditionalUserInfo(),
                                        zzae.zza(this.zza)));
                    } else {
                        Exception exception = task.getException();
                        // Only collision exceptions are modified; other exceptions go into the new
                        // failed task as they are.
                        if (exception instanceof FirebaseAuthUserCollisionException) {
                            ((FirebaseAuthUserCollisionException) exception).zza(
                                    zzae.zza(this.zza));
                        }
                        task = Tasks.forException(exception);
                    }
                }

                return task;
            default:
                return null;
        }
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public Object dispatch(int key, Object... types) {
        return wrapResult(key, types);
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return wrapResult(220826, task);
    }
}
