// Stand-in for Firebase Auth's internal user (com.google.firebase.auth.internal.zzx), the
// FirebaseUser that the persistence code stores and restores: its app, provider entries, token
// response, metadata, enrolled second factors and flags. The uid is the first provider entry's.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzwf;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.List;

public final class zzx extends FirebaseUser {
    public static final Parcelable.Creator<zzx> CREATOR = new Parcelable.Creator<zzx>() {
        @Override
        public zzx createFromParcel(Parcel in) {
            String appName = in.readString();
            List<zzt> infos = in.createTypedArrayList(zzt.CREATOR);
            zzx user = new zzx(FirebaseApp.getInstance(appName), infos);
            user.anonymous = in.readInt() != 0;
            user.newUser = in.readInt() != 0;
            user.version = in.readString();
            String token = in.readString();
            if (token != null) {
                user.tokenResponse = zzwf.zzd(token);
            }
            user.factors = new ArrayList<>(in.createTypedArrayList(PhoneMultiFactorInfo.CREATOR));
            return user;
        }

        @Override
        public zzx[] newArray(int size) {
            return new zzx[size];
        }
    };

    private final FirebaseApp app;
    private final List<zzt> providerData;
    private zzwf tokenResponse;
    private zzz metadata;
    private List<MultiFactorInfo> factors = new ArrayList<>();
    private zze credential;
    private boolean anonymous = true;
    private boolean newUser;
    private String version = "2";

    public zzx(FirebaseApp app, List<zzt> providerData) {
        this.app = app;
        this.providerData = new ArrayList<>(providerData);
    }

    @Override
    public String getUid() {
        return providerData.isEmpty() ? null : providerData.get(0).getUid();
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }

    @Override
    public FirebaseApp zza() {
        return app;
    }

    /** The stored token response as JSON, or null. */
    public final String zzf() {
        return tokenResponse == null ? null : tokenResponse.zzh();
    }

    public final void zzh(zzwf response) {
        this.tokenResponse = response;
    }

    public final void zzi(List<MultiFactorInfo> enrolled) {
        this.factors = new ArrayList<>(enrolled);
    }

    public final zze zzj() {
        return credential;
    }

    public final void zzl(String version) {
        this.version = version;
    }

    /** Marks the user as signed in with a provider, not anonymously. */
    public final void zzm() {
        this.anonymous = false;
    }

    public final List<MultiFactorInfo> zzn() {
        return factors;
    }

    public final List<zzt> zzo() {
        return providerData;
    }

    public final void zzr(zzz metadata) {
        this.metadata = metadata;
    }

    public final boolean zzs() {
        return newUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app.getName());
        dest.writeTypedList(providerData);
        dest.writeInt(anonymous ? 1 : 0);
        dest.writeInt(newUser ? 1 : 0);
        dest.writeString(version);
        dest.writeString(zzf());
        List<PhoneMultiFactorInfo> phones = new ArrayList<>();
        for (MultiFactorInfo info : factors) {
            if (info instanceof PhoneMultiFactorInfo) {
                phones.add((PhoneMultiFactorInfo) info);
            }
        }
        dest.writeTypedList(phones);
    }
}
