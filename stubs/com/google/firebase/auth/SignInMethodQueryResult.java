// Stand-in for Firebase Auth's com.google.firebase.auth.SignInMethodQueryResult; MTC(int, Object...)
// is the hook that the obfuscator added to the interface.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();

    default Object MTC(int code, Object... args) {
        return null;
    }
}
