/*
 * Callback contract that receives a zzwf response with its FirebaseUser, plus a generic action
 * hook.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzwf;
import com.google.firebase.auth.FirebaseUser;

public interface zzg {
    void zza(zzwf response, FirebaseUser firebaseUser);

    Object MTC(int action, Object... args);
}
