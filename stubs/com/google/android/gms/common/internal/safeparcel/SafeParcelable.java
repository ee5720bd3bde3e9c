// Stand-in for Google Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelable:
// a Parcelable written field by field with SafeParcelWriter; the annotations only document fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class {
        String creator();
    }

    @interface Field {
        int id();

        String getter() default "";
    }

    @interface Constructor {
    }

    @interface Param {
        int id();
    }
}
