// Stand-in for Firebase Auth's internal provider user info (com.google.firebase.auth.internal.zzt):
// one provider's view of the user; zza() = raw user info, zzb() = the entry as JSON.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzt extends AbstractSafeParcelable implements UserInfo {
    public static final Parcelable.Creator<zzt> CREATOR = new Parcelable.Creator<zzt>() {
        @Override
        public zzt createFromParcel(Parcel in) {
            return new zzt(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() != 0, in.readString());
        }

        @Override
        public zzt[] newArray(int size) {
            return new zzt[size];
        }
    };

    private final String providerId;
    private final String email;
    private final String phoneNumber;
    private final String uid;
    private final String displayName;
    private final String photoUrl;
    private final boolean emailVerified;
    private final String rawUserInfo;

    public zzt(String providerId, String email, String phoneNumber, String uid, String displayName,
               String photoUrl, boolean emailVerified, String rawUserInfo) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public final String zza() {
        return rawUserInfo;
    }

    public final String zzb() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("providerId", providerId);
            json.putOpt("email", email);
            json.putOpt("phoneNumber", phoneNumber);
            json.putOpt("userId", uid);
            json.putOpt("displayName", displayName);
            json.putOpt("photoUrl", photoUrl);
            json.putOpt("isEmailVerified", emailVerified);
            json.putOpt("rawUserInfo", rawUserInfo);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(uid);
        dest.writeString(displayName);
        dest.writeString(photoUrl);
        dest.writeInt(emailVerified ? 1 : 0);
        dest.writeString(rawUserInfo);
    }
}
