/*
 * Continuation that turns a finished GetTokenResult task into a new task holding zzag.zza of the
 * token, or into a failed task carrying the same exception.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;

import app.core.SeedProvider;

public final class zzab implements Continuation {
    /**
     * The constructor argument is not stored.
     */
    public zzab(zzac multiFactor) {
    }

    private Object unwrapTask(int key, Object... types) {
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3094:
                Task task = (Task) types[0];
                // A failed task keeps its exception and is never unwrapped, so getResult is only
                // called after success.
                return !task.isSuccessful() ?
                        Tasks.forException(task.getException())
                        :
                        Tasks.forResult(
                                zzag.zza(
                                        ((GetTokenResult) task.getResult()).getToken()
                                )
                        );
            default:
                return null;
        }
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public Object dispatch(int key, Object... types) {
        return unwrapTask(key, types);
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return unwrapTask(108206, task);
    }
}
