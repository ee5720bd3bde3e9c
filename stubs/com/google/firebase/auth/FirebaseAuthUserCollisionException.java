// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuthUserCollisionException: the
// credential is already used by another user; zza attaches the credential that can be used instead.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {
    private AuthCredential updatedCredential;

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }

    public final FirebaseAuthUserCollisionException zza(AuthCredential credential) {
        this.updatedCredential = credential;
        return this;
    }

    public AuthCredential getUpdatedCredential() {
        return updatedCredential;
    }
}
