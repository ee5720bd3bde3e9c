// Stand-in for Firebase Auth's internal status-to-exception mapping
// (com.google.android.gms.internal.firebase_auth_api.zztj): a failed Status becomes a
// FirebaseException carrying its code and message.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;

public final class zztj {
    private zztj() {
    }

    public static FirebaseException zza(Status status) {
        String message = status.getStatusMessage();
        return new FirebaseException("An internal error has occurred. [ " + status.getStatusCode()
                + (message == null || message.isEmpty() ? "" : ":" + message) + " ]");
    }
}
