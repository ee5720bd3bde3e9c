/*
 * Parcelable creator for zzbb. It reads field 1 of a SafeParcel object into a list of
 * PhoneMultiFactorInfo, wraps that list in a zzbb, and makes zzbb arrays on request.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;

import app.core.SeedProvider;

public final class zzbc implements Parcelable.Creator {
    // Dispatches by opcode: 832 reads a zzbb from a parcel, 2190 creates an array.
    private Object BND(int i, Object... args) {
        Object result;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 832: {
                Parcel parcel = (Parcel) args[0];
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                // Reads fields until the end recorded in the object header. Unknown ids are
                // skipped, so parcels with extra fields still load, and a repeated field 1
                // replaces the earlier list.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                        continue;
                    }
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
                }
                // Throws if reading stopped short of or past the recorded end, so a wrong length
                // does not pass silently.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // If field 1 never appeared, the list is null, which the zzbb constructor turns
                // into an empty list.
                result = new zzbb(arrayList);
                break;
            }
            case 2190:
                // Every slot starts as null; the size arrives boxed in the argument array.
                result = new zzbb[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    public Object MTC(int i, Object... args) {
        return BND(i, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return BND(143484, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) BND(54746, i);
    }
}
