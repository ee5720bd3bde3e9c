/*
 * Callback interface that adds a no-argument zza to zzao's Status callback.
 */
package com.google.firebase.auth.internal;

public interface zzan
extends zzao {
    @Override
    public Object MTC(int op, Object... args);

    public void zza();

}
