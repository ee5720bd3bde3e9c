// Stand-in for Firebase Auth's OAuth credential (com.google.firebase.auth.zze): a provider's
// tokens as the sign-in service returned or took them; zzb makes one from a verify-assertion
// request and zzd turns one back into a request for a tenant.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzxf;

public class zze extends ProviderCredential {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    zze(String provider, String idToken, String accessToken, String secret) {
        super(provider, idToken, accessToken, secret);
    }

    public static zze zzb(zzxf request) {
        return new zze(request.providerId, request.idToken, request.accessToken, request.secret);
    }

    public static zzxf zzd(zze credential, String tenantId) {
        return new zzxf(credential.provider, credential.idToken, credential.accessToken, credential.secret, tenantId);
    }
}
