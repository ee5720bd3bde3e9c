/*
 * Callback interface that receives a Status through zzb, with the shared MTC dispatch method.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public interface zzao {
    public Object MTC(int op, Object... args);

    public void zzb(Status status);

}
