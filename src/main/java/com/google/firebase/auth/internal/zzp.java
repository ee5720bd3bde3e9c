/*
 * Carries a sign-in provider id, that provider's raw user-info string and a new-user flag, plus a
 * profile map that the full constructor builds from the raw string with zzaz.zzc. writeToParcel
 * writes the three stored fields as field ids 1 to 3, and zzq reads them back, choosing the
 * constructor by whether the raw string was present. getUsername picks a profile key by comparing
 * the provider id with strings decoded at runtime.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AdditionalUserInfo;

import java.util.Map;

import core.CharMapper;
import core.CodePointReader;
import core.KeyDecoder;
import core.KeyProvider;
import core.KeySeed;
import core.ShiftProvider;
import core.SingleKeyDecoder;
import core.StringDecoder;

@SafeParcelable.Class(creator = "DefaultAdditionalUserInfoCreator")
public final class zzp implements AdditionalUserInfo {
  /**
   * Android uses this creator to rebuild instances from a Parcel; it reads the same field ids that
   * writeToParcel writes.
   */
  public static final Parcelable.Creator<zzp> CREATOR =
      new zzq();

  @SafeParcelable.Field(id = 1, getter = "getProviderId")
  public final String zza;

  @SafeParcelable.Field(id = 2, getter = "getRawUserInfo")
  public final String zzb;

  @SafeParcelable.Field(id = 3, getter = "isNewUser")
  public final boolean zzd;

  /**
   * Not written to the Parcel; the full constructor recomputes it from zzb, and the flag-only
   * constructor leaves it null.
   */
  public final Map zzc;

  @SafeParcelable.Constructor
  public zzp(
      @SafeParcelable.Param(id = 1) String providerId,
      @SafeParcelable.Param(id = 2) String rawUserInfo,
      @SafeParcelable.Param(id = 3) boolean newUser) {
    // Both strings must be non-null and non-empty, otherwise the check throws and no instance is
    // made.
    Preconditions.checkNotEmpty(providerId);
    Preconditions.checkNotEmpty(rawUserInfo);
    this.zza = providerId;
    this.zzb = rawUserInfo;
    this.zzc = zzaz.zzc(rawUserInfo);
    this.zzd = newUser;
  }

  /**
   * Flag-only instance: the provider id, raw string and profile are all null, so getProviderId and
   * getProfile return null.
   */
  public zzp(boolean newUser) {
    this.zzd = newUser;
    this.zzb = null;
    this.zza = null;
    this.zzc = null;
  }

  @Override
  public final Map<String, Object> getProfile() {
    return zzc;
  }

  @Override
  public final String getProviderId() {
    return zza;
  }

  @Override
  public final boolean isNewUser() {
    return zzd;
  }

  @Override
  public final String getUsername() {
    Map profile;
    String key;
    // Both the compared provider ids and the profile keys are decoded at runtime.
    if (StringDecoder.decode("", (short) (KeyProvider.getIntKey() ^ 0x6f49), (short) (KeyProvider.getIntKey() ^ 0x5131)).equals(zza)) {
      profile = zzc;
      key = KeyDecoder.decode("", (short) (KeySeed.getIntKey() ^ 0x6736), (short) (KeySeed.getIntKey() ^ 0x4ca6));
    }
    else {
      // Fallback branch: the expected provider id is rebuilt one code point at a time, with each
      // value v at index i mapped to shift + i + v, so index 2 with value v gives shift + 2 + v
      // before it is turned back into a code point.
      short shift = (short) (ShiftProvider.getIntKey() ^ 0xffffa37e);
      int[] decoded = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        decoded[length] = mapper.fromValue(shift + length + mapper.toValue(codePoint));
        length++;
      }
      // Neither expected provider id matched, so there is no key to look up and the username is
      // null.
      if (!new String(decoded, 0, length).equals(zza)) {
        return null;
      }
      profile = zzc;
      key = SingleKeyDecoder.decode("", (short) (KeyProvider.getIntKey() ^ 0x5262));
    }
    // The result is whatever the profile holds under the chosen key, cast to String; an absent key
    // gives null.
    return (String) profile.get(key);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // Because writeNull is false, null strings are left out of the Parcel entirely, so a flag-only
    // instance writes only field 3.
    SafeParcelWriter.writeString(dest, 1, zza, false);
    SafeParcelWriter.writeString(dest, 2, zzb, false);
    SafeParcelWriter.writeBoolean(dest, 3, zzd);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
