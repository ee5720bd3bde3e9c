// Stand-in for Firebase Auth's com.google.firebase.auth.TwitterAuthCredential: the twitter.com provider's
// tokens; zzb turns it into the verify-assertion request that the sign-in service would take.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzxf;

public class TwitterAuthCredential extends ProviderCredential {
    TwitterAuthCredential(String token, String secret) {
        super("twitter.com", null, token, secret);
    }

    public static zzxf zzb(TwitterAuthCredential credential, String tenantId) {
        return new zzxf(credential.provider, credential.idToken, credential.accessToken, credential.secret, tenantId);
    }
}
