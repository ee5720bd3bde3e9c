// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser, the members the tree calls;
// com.google.firebase.auth.internal.zzx is the one implementation.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser extends AbstractSafeParcelable {
    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract FirebaseUserMetadata getMetadata();

    public abstract FirebaseApp zza();

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.getInstance(zza()).getAccessToken(forceRefresh);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance(zza()).zzd(this, credential);
    }

    public Task<AuthResult> reauthenticateAndRetrieveData(AuthCredential credential) {
        return FirebaseAuth.getInstance(zza()).zzf(this, credential);
    }
}
