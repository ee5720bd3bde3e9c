// Stand-in for Firebase Auth's internal unchecked wrapper for parse failures
// (com.google.android.gms.internal.firebase_auth_api.zzne).
package com.google.android.gms.internal.firebase_auth_api;

public class zzne extends RuntimeException {
    public zzne(Throwable cause) {
        super(cause);
    }

    public zzne(String message, Throwable cause) {
        super(message, cause);
    }
}
