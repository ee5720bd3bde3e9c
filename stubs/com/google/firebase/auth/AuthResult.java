// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult.
package com.google.firebase.auth;

import android.os.Parcelable;

public interface AuthResult extends Parcelable {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();

    AuthCredential getCredential();
}
