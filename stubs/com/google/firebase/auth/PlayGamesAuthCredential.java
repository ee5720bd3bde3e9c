// Stand-in for Firebase Auth's com.google.firebase.auth.PlayGamesAuthCredential: the playgames.google.com provider's
// tokens; zzb turns it into the verify-assertion request that the sign-in service would take.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzxf;

public class PlayGamesAuthCredential extends ProviderCredential {
    PlayGamesAuthCredential(String serverAuthCode) {
        super("playgames.google.com", null, serverAuthCode, null);
    }

    public static zzxf zzb(PlayGamesAuthCredential credential, String tenantId) {
        return new zzxf(credential.provider, credential.idToken, credential.accessToken, credential.secret, tenantId);
    }
}
