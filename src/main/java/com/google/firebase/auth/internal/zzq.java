/*
 * Rebuilds a zzp from a Parcel written by zzp.writeToParcel, reading field ids 1 to 3 in any order
 * and skipping ids it does not know.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzq implements Parcelable.Creator {
  @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String rawUserInfo = null;
        boolean isNewUser = false;
        // Fields absent from the Parcel keep their defaults, which are null strings and a false
        // flag.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    rawUserInfo = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing raw string means the flag-only form was written; otherwise the full
        // constructor runs, and its non-empty checks throw if the provider id is missing.
        return rawUserInfo == null ? new zzp(isNewUser) : new zzp(providerId, rawUserInfo, isNewUser);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzp[i];
    }


}
