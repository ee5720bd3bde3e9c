/*
 * Builds zzae objects from a Parcel and allocates zzae arrays for the Android Parcelable
 * machinery. createFromParcel and newArray both go through dND, which reduces an integer operation
 * code by a modulus computed at run time and picks a branch. One branch reads up to five tagged
 * fields: a list of PhoneMultiFactorInfo, a zzag session, a string, a zze and a zzx. The other
 * branch allocates an array of the requested length, and any other code gives null.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;

import app.core.SeedProvider;

public final class zzaf implements Parcelable.Creator {

    /**
     * Public entry that forwards the operation code and arguments unchanged to dND.
     */
    public Object MTC(int key, Object... args) {
        return this.dND(key, args);
    }

    private Object dND(int op, Object... args) {
        int end;
        Object result;
        // The modulus comes from SeedProvider each call, so which case an operation code reaches
        // depends on that key.
        int modulus = (SeedProvider.getIntKey())^(0xcf39c92e);
        switch (op % modulus) {
            case 832: {
                Parcel parcel = (Parcel) args[0];
                // Reads the object header and returns the parcel position where this object's data
                // ends, which bounds the field loop below.
                end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList phoneInfos = null;
                zzag session = null;
                String string = null;
                com.google.firebase.auth.zze authEntry = null;
                zzx internalEntry = null;
                // Fields may come in any order; each header carries the field id and size, so the
                // reader can place every value by id.
                while (parcel.dataPosition() < end) {

                    int header = SafeParcelReader.readHeader(parcel);

                    int fieldId = SafeParcelReader.getFieldId(header);
                    switch (fieldId) {
                        case 1: {
                            phoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                        }
                        break;
                        case 2: {
                            session = SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                        }
                        break;
                        case 3: {
                            string = SafeParcelReader.createString(parcel, header);
                        }
                        break;
                        case 4: {
                            authEntry = SafeParcelReader.createParcelable(parcel, header, com.google.firebase.auth.zze.CREATOR);
                        }
                        break;
                        case 5: {
                            internalEntry = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                        }
                        break;
                        // Unknown ids are skipped by their recorded size, so parcels carrying
                        // extra fields still read.
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                // Throws if the reads did not stop exactly at the end position, which catches a
                // malformed or truncated object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Any field absent from the parcel is passed as null.
                result = new zzae(phoneInfos, session, string, authEntry, internalEntry);
            }
            break;
            case 2190: {
                // args[0] is the boxed length from newArray; the array holds only nulls.
                result = new zzae[((Integer)args[0]).intValue()];
            }
            break;
            default: {
                result = null;
            }
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        return this.dND(173516, parcel);
    }

    @Override
    public final Object[] newArray(int op) {

        return (Object[])this.dND(62254, Integer.valueOf(op));
    }

}
