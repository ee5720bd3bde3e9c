/*
 * Parcelable holder for a list of phone multi-factor infos, written and read as field id 1. The
 * constructor replaces a null list with an empty one, zza() hands out a copy, and zzbc rebuilds
 * instances from a parcel.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.SeedProvider;

@SafeParcelable.Class(creator = "MultiFactorInfoListCreator")
public final class zzbb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();

    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 1)
    public final List zza;

    @SafeParcelable.Constructor
    public zzbb(@SafeParcelable.Param(id = 1) List list) {
        // Keeps zza non-null, so the copy and write paths can iterate without a null check.
        zza = list == null ? new ArrayList<>() : list;
    }

    // Dispatches by opcode: 1 copies the list, 3313 writes the parcel; others go to the superclass.
    private Object YND(int i, Object... args) {
        List list = null;
        int opcode = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (opcode) {
            case 1:
                list = new ArrayList<>();
                // Each element must be a PhoneMultiFactorInfo, or the cast throws
                // ClassCastException here. Because the result is a new list, callers who change it
                // leave zza untouched.
                for (PhoneMultiFactorInfo info : (List<PhoneMultiFactorInfo>) zza) {
                    list.add(info);
                }
                break;
            case 3313: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // The header marks the object start so that finishObjectHeader can fill in its
                // length after the list is written; zzbc reads field 1 back with the
                // PhoneMultiFactorInfo creator.
                int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
                SafeParcelWriter.writeTypedList(parcel, 1, zza, false);
                SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
                break;
            }
            default:
                // Unknown opcodes go to the superclass with the reduced value, not the raw one.
                return super.MTC(opcode, args);
        }
        return list;
    }

    @Override
    public Object MTC(int i, Object... args) {
        return YND(i, args);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        YND(254831, parcel, i);
    }

    public final List zza() {
        return (List) YND(247765);
    }
}
