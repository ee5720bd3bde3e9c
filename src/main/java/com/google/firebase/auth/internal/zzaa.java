/*
 * Parcelable.Creator that rebuilds zzz objects from a Parcel and allocates zzz arrays, both
 * through one keyed create method. createFromParcel reads a safe-parcel object field by field,
 * keeping two long values and skipping any other field.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.core.SeedProvider;

public final class zzaa implements Parcelable.Creator {

    private Object create(int key, Object... types) {
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 832:
                Parcel parcel = (Parcel) types[0];
                long lastAuthSignInTimestamp = 0;
                long creationTimestamp = 0;

                // validateObjectHeader returns the end position of the object, which bounds the
                // read loop.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // Field 1 fills lastAuthSignInTimestamp and field 2 fills creationTimestamp;
                    // other ids are skipped rather than rejected, a missing field stays 0, and a
                    // repeated one keeps the last value read.
                    if (fieldId == 1) {
                        lastAuthSignInTimestamp = SafeParcelReader.readLong(parcel, readHeader);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        creationTimestamp = SafeParcelReader.readLong(parcel, readHeader);
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzz(lastAuthSignInTimestamp, creationTimestamp);
            case 2190:
                // The array size arrives boxed as an Integer, which newArray supplies.
                return new zzz[((Integer) types[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... types) {
        return create(key, types);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(248596, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) create(264970, Integer.valueOf(i));
    }
}
