// Stand-in for Firebase Auth's internal verify-assertion request
// (com.google.android.gms.internal.firebase_auth_api.zzxf): a provider credential's tokens as the
// sign-in service would take them; zze sets whether a pending token is returned, zzf the tenant.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzxf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzxf> CREATOR = new Parcelable.Creator<zzxf>() {
        @Override
        public zzxf createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] fields = new String[5];
            boolean returnToken = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 1 && id <= 5) {
                    fields[id - 1] = SafeParcelReader.createString(parcel, header);
                } else if (id == 6) {
                    returnToken = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            zzxf request = new zzxf(fields[0], fields[1], fields[2], fields[3], fields[4]);
            request.returnSecureToken = returnToken;
            return request;
        }

        @Override
        public zzxf[] newArray(int size) {
            return new zzxf[size];
        }
    };

    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final String secret;
    public String tenantId;
    public boolean returnSecureToken;

    public zzxf(String providerId, String idToken, String accessToken, String secret, String tenantId) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.secret = secret;
        this.tenantId = tenantId;
    }

    public final zzxf zze(boolean returnSecureToken) {
        this.returnSecureToken = returnSecureToken;
        return this;
    }

    public final zzxf zzf(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, providerId, false);
        SafeParcelWriter.writeString(parcel, 2, idToken, false);
        SafeParcelWriter.writeString(parcel, 3, accessToken, false);
        SafeParcelWriter.writeString(parcel, 4, secret, false);
        SafeParcelWriter.writeString(parcel, 5, tenantId, false);
        SafeParcelWriter.writeBoolean(parcel, 6, returnSecureToken);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
