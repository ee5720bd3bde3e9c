/*
 * Rebuilds a zzr from a Parcel, reading the user, the additional info and the credential through
 * their own creators under field ids 1 to 3.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzs implements Parcelable.Creator {
  @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzx user = null;
        zzp additionalUserInfo = null;
        com.google.firebase.auth.zze credential = null;
        // Loops until the end offset from the object header; ids other than 1 to 3 are skipped so
        // the read keeps going.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    user = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                    break;
                case 2:
                    additionalUserInfo = SafeParcelReader.createParcelable(parcel, header, zzp.CREATOR);
                    break;
                case 3:
                    credential = SafeParcelReader.createParcelable(parcel, header, com.google.firebase.auth.zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly at that end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field missing from the Parcel reaches the constructor as null, and no checks are
        // applied to it.
        return new zzr(user, additionalUserInfo, credential);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzr[i];
    }


}
