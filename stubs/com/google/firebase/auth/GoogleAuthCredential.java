// Stand-in for Firebase Auth's com.google.firebase.auth.GoogleAuthCredential: the google.com provider's
// tokens; zzb turns it into the verify-assertion request that the sign-in service would take.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzxf;

public class GoogleAuthCredential extends ProviderCredential {
    GoogleAuthCredential(String idToken, String accessToken) {
        super("google.com", idToken, accessToken, null);
    }

    public static zzxf zzb(GoogleAuthCredential credential, String tenantId) {
        return new zzxf(credential.provider, credential.idToken, credential.accessToken, credential.secret, tenantId);
    }
}
