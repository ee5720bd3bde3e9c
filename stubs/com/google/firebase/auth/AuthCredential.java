// Stand-in for Firebase Auth's com.google.firebase.auth.AuthCredential: a sign-in credential of
// one provider. Firebase's sign-in service is not rebuilt.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
