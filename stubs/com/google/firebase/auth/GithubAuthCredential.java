// Stand-in for Firebase Auth's com.google.firebase.auth.GithubAuthCredential: the github.com provider's
// tokens; zzb turns it into the verify-assertion request that the sign-in service would take.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzxf;

public class GithubAuthCredential extends ProviderCredential {
    GithubAuthCredential(String accessToken) {
        super("github.com", null, accessToken, null);
    }

    public static zzxf zzb(GithubAuthCredential credential, String tenantId) {
        return new zzxf(credential.provider, credential.idToken, credential.accessToken, credential.secret, tenantId);
    }
}
