// Stand-in for Firebase Auth's com.google.firebase.auth.FacebookAuthCredential: the facebook.com provider's
// tokens; zzb turns it into the verify-assertion request that the sign-in service would take.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzxf;

public class FacebookAuthCredential extends ProviderCredential {
    FacebookAuthCredential(String accessToken) {
        super("facebook.com", null, accessToken, null);
    }

    public static zzxf zzb(FacebookAuthCredential credential, String tenantId) {
        return new zzxf(credential.provider, credential.idToken, credential.accessToken, credential.secret, tenantId);
    }
}
