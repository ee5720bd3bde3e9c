/*
 * Builds zzag sessions from a Parcel and allocates zzag arrays for the Android Parcelable
 * machinery. Both methods go through xND, which reduces the operation code by a modulus from
 * SeedProvider. The read branch collects field 1 (ID token), field 2 (pending credential) and
 * field 3 (phone factor list) in any order, skips unknown ids, then checks that it stopped at the
 * object's end. Unmatched codes give null.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;

import app.core.SeedProvider;

public final class zzah implements Parcelable.Creator {

    public Object MTC(int key, Object... args) {
        return this.xND(key, args);
    }

    private Object xND(int op, Object... args) {
        int end;
        ArrayList infoList;
        String idToken;
        Object result;
        int modulus = (SeedProvider.getIntKey())^(0xcf39c92e);
        switch (op % modulus) {
            case 832: {
                Parcel parcel = (Parcel)args[0];
                // The end position returned here limits the loop to this object's bytes.
                end = SafeParcelReader.validateObjectHeader(parcel);
                idToken = null;
                String pendingCredential = null;
                infoList = null;
                while (parcel.dataPosition() < end) {

                    int header = SafeParcelReader.readHeader(parcel);

                    int fieldId = SafeParcelReader.getFieldId(header);
                    switch (fieldId) {
                        case 1: {
                            idToken = SafeParcelReader.createString(parcel, header);
                        }
                        break;
                        case 2: {
                            pendingCredential = SafeParcelReader.createString(parcel, header);
                        }
                        break;
                        case 3: {
                            infoList = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                        }
                        break;
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                // Throws if the position is not exactly at the end, which rejects truncated or
                // oversized data.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Uses the unchecked constructor, so missing fields stay null rather than failing
                // the precondition checks of the factories.
                result = new zzag(idToken, pendingCredential, infoList);
            }
            break;
            case 2190: {
                // args[0] is the boxed length passed by newArray.
                result = new zzag[((Integer)args[0]).intValue()];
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

        return this.xND(199794, parcel);
    }

    @Override
    public final Object[] newArray(int op) {

        return (Object[])this.xND(92286, Integer.valueOf(op));
    }

}
