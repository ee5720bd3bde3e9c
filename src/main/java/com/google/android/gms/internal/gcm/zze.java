/*
 * Writes a nullable Parcelable to a Parcel with a leading presence marker. A null value writes the
 * int 0 alone. Otherwise the int 1 is followed by the object's own writeToParcel output with flags
 * 0. Readers must check that marker before they unparcel.
 */
package com.google.android.gms.internal.gcm;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.SeedProvider;

public class zze {
    /**
     * This class's loader is held for later use when reading parcelled objects that need a
     * ClassLoader.
     */
    public static final ClassLoader zzf = zze.class.getClassLoader();

    public static Object JzD(int arg, Object... objArr) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                Parcel parcel = (Parcel) objArr[0];
                Parcelable parcelable = (Parcelable) objArr[1];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcelable.writeToParcel(parcel, 0);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void zzd(Parcel parcel, Parcelable parcelable) {
        JzD(26281, parcel, parcelable);
    }
}
