/*
 * Carries the result of a sign-in: the user, an additional-user-info object and a credential. Each
 * is written as a nested Parcelable under field ids 1 to 3, and zzs reads them back. One
 * constructor derives the info and the credential from the user; the other takes all three as
 * given, as zzs does.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

@SafeParcelable.Class(creator = "DefaultAuthResultCreator")
public final class zzr implements AuthResult {
  public static final Parcelable.Creator<zzr> CREATOR = new zzs();

  @SafeParcelable.Field(id = 1, getter = "getUser")
  public zzx zza;

  @SafeParcelable.Field(id = 2, getter = "getAdditionalUserInfo")
  public zzp zzb;

  @SafeParcelable.Field(id = 3, getter = "getOAuthCredential")
  public com.google.firebase.auth.zze zzc;

  /**
   * Throws if user is null. The info comes from the user's provider list: each zzt entry whose
   * zza() is non-empty replaces the previous choice, so the last such entry wins. For example,
   * entries with empty, non-empty and non-empty values give the third. With no such entry, a
   * flag-only zzp is used.
   */
  public zzr(zzx user) {
    List providerData =
        (zza = Preconditions.checkNotNull(user))
            .zzo();
    zzb = null;
    for (int i = 0; i < providerData.size(); ++i) {
      if (!TextUtils.isEmpty(
          ((zzt) providerData.get(i))
              .zza())) {
        zzb =
            new zzp(
                ((zzt) providerData.get(i)).getProviderId(),
                ((zzt) providerData.get(i)).zza(),
                user.zzs());
      }
    }
    if (zzb == null) {
      // Ensures zzb is never null after this constructor, unlike the parcel constructor, which may
      // pass null.
      zzb = new zzp(user.zzs());
    }
    zzc = user.zzj();
  }

  @SafeParcelable.Constructor
  public zzr(
      @SafeParcelable.Param(id = 1) zzx user,
      @SafeParcelable.Param(id = 2) zzp additionalUserInfo,
      @SafeParcelable.Param(id = 3) com.google.firebase.auth.zze credential) {
    this.zza = user;
    this.zzb = additionalUserInfo;
    this.zzc = credential;
  }

  @Override
  public final AdditionalUserInfo getAdditionalUserInfo() {
    return zzb;
  }

  @Override
  public final FirebaseUser getUser() {
    return zza;
  }

  @Override
  public final AuthCredential getCredential() {
    return zzc;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // Null members are left out because writeNull is false, and zzs then leaves them null.
    SafeParcelWriter.writeParcelable(dest, 1, zza, flags, false);
    SafeParcelWriter.writeParcelable(dest, 2, zzb, flags, false);
    SafeParcelWriter.writeParcelable(dest, 3, zzc, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
