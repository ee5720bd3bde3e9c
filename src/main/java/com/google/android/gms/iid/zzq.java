/*
 * Parcelable creator for MessengerCompat. Both Creator methods pass fixed codes to hGi, whose
 * keyed remainder selects between reading a binder and allocating an array.
 */
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.SeedProvider;

public final class zzq implements Parcelable.Creator {
   private Object hGi(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 832:
            Parcel parcel = (Parcel)args[0];
            IBinder binder = parcel.readStrongBinder();
            // A null binder read from the parcel yields null rather than a wrapper around nothing.
            return binder != null?new MessengerCompat(binder):null;
         case 2190:
            // The boxed size becomes the array length, and a negative size throws
            // NegativeArraySizeException.
            return new MessengerCompat[((Integer)args[0]).intValue()];
         default:
            return null;
      }
   }

   public Object MTC(int code, Object... args) {
      return this.hGi(code, args);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return this.hGi(229826, parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return (Object[])this.hGi(111056, size);
   }
}
