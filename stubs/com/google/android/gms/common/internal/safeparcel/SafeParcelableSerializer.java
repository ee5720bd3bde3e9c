// Stand-in for Google Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer:
// carries a SafeParcelable in an Intent extra as the bytes of its parcel, or in a string as
// those bytes in URL-safe Base64.
package com.google.android.gms.common.internal.safeparcel;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;
import android.os.Parcelable;

public final class SafeParcelableSerializer {
    private SafeParcelableSerializer() {
    }

    public static <T extends SafeParcelable> void serializeToIntentExtra(T value, Intent intent, String name) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            intent.putExtra(name, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public static <T extends SafeParcelable> T deserializeFromIntentExtra(Intent intent, String name, Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static <T extends SafeParcelable> T deserializeFromString(String serialized, Parcelable.Creator<T> creator) {
        byte[] bytes = Base64.decode(serialized, Base64.URL_SAFE | Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
