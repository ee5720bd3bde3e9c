// Part of the Firebase Auth stand-ins: the token-carrying credential that the provider
// credentials (Google, Facebook, Twitter, GitHub, Play Games) share. It parcels its provider,
// sign-in method and tokens.
package com.google.firebase.auth;

import android.os.Parcel;

abstract class ProviderCredential extends AuthCredential {
    final String provider;
    final String idToken;
    final String accessToken;
    final String secret;

    ProviderCredential(String provider, String idToken, String accessToken, String secret) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public String getSignInMethod() {
        return provider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(idToken);
        dest.writeString(accessToken);
        dest.writeString(secret);
    }
}
