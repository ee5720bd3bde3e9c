package com.google.firebase.auth.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.List;

/**
 * The pending second-factor sign-in: the user's phone factors, the session, the app name, the
 * credential that started it and the user. Read back by {@link zzaf}; {@link #zza} gives the
 * credential to attach to the sign-in result.
 */
public final class zzae extends AbstractSafeParcelable {
    public final List<PhoneMultiFactorInfo> zza;
    public final zzag zzb;
    public final String zzc;
    public final com.google.firebase.auth.zze zzd;
    public final zzx zze;

    public zzae(List<PhoneMultiFactorInfo> phoneInfos, zzag session, String appName,
                com.google.firebase.auth.zze credential, zzx user) {
        this.zza = phoneInfos;
        this.zzb = session;
        this.zzc = appName;
        this.zzd = credential;
        this.zze = user;
    }

    public static com.google.firebase.auth.zze zza(zzae resolver) {
        return resolver.zzd;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, zza, false);
        SafeParcelWriter.writeParcelable(parcel, 2, zzb, flags, false);
        SafeParcelWriter.writeString(parcel, 3, zzc, false);
        SafeParcelWriter.writeParcelable(parcel, 4, zzd, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, zze, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
