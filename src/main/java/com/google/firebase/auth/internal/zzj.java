/*
 * Stores and consumes per-key sets of string entries in a named SharedPreferences file, through
 * one shared synchronized instance. The writers zzd and zze first wipe the whole store with zzf,
 * then write entries whose keys are format patterns filled in with keyId. The readers zza and zzc
 * fetch their entries and then remove them, so each stored set can be read only once. zzg opens
 * the store by formatting storeName into a file-name pattern. dispatch and dispatchStatic map
 * integer codes to these methods.
 */
package com.google.firebase.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import runtime.BiasKey;
import runtime.CharCodec;
import runtime.CodePointReader;
import runtime.DispatchKey;
import runtime.KeyDecoder;
import runtime.KeyTable;
import runtime.LabelDecoder;
import runtime.MixKey;
import runtime.NameDecoder;
import runtime.OffsetKey;
import runtime.PadKey;
import runtime.SeedKey;
import runtime.ShiftKey;
import runtime.StringDecoder;
import runtime.TextDecoder;
import runtime.TokenDecoder;
import runtime.TweakKey;
import runtime.ValueDecoder;

public final class zzj {
  /**
   * Single shared instance, returned by zzb and by dispatchStatic code 7; the instance methods
   * lock on it, so their reads, removals and writes do not interleave.
   */
  public static final zzj zza = new zzj();

  public static zzj zzb() {
    return zza;
  }

  /**
   * storeName and keyId must be non-empty, or Preconditions throws IllegalArgumentException before
   * the store is touched.
   */
  public final void zze(Context context, String storeName, String keyId, String unusedValue, String value) {
    synchronized (this) {
      Preconditions.checkNotEmpty(storeName);
      Preconditions.checkNotEmpty(keyId);
      SharedPreferences preferences = zzg(context, storeName);
      // The wipe is applied through its own editor before the new editor is created, so it cannot
      // remove the entries queued below; after this call the store holds only what this method
      // writes.
      zzf(preferences);
      SharedPreferences.Editor edit = preferences.edit();
      // Preference keys are decoded at runtime.
      short firstMask = (short) (SeedKey.value() ^ 0xffff95da);
      short firstStep = (short) (SeedKey.value() ^ 0xffffd15d);
      // The buffer is sized by the encoded text's char count; each code point yields one entry,
      // and a code point never spans fewer chars than one, so the buffer is always large enough.
      int[] firstChars = new int["".length()];
      CodePointReader firstReader = new CodePointReader("");
      int firstLength = 0;
      while (firstReader.hasNext()) {
        int codePoint = firstReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Java binds * before ^, so index i subtracts (i * firstStep) ^ firstMask from the
        // character code; the decoded text then serves as a String.format pattern for keyId.
        firstChars[firstLength] = codec.fromCode(codec.toCode(codePoint) - (firstLength * firstStep ^ firstMask));
        firstLength++;
      }
      edit.putString(String.format(new String(firstChars, 0, firstLength), new Object[]{keyId}), ValueDecoder.decode("", (short) (TweakKey.value() ^ 0x68a)));
      short secondOffset = (short) (SeedKey.value() ^ 0xffff9364);
      int[] secondChars = new int["".length()];
      CodePointReader secondReader = new CodePointReader("");
      int secondLength = 0;
      while (secondReader.hasNext()) {
        int codePoint = secondReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Here the shift is secondOffset * 2 + i, growing by one per character.
        secondChars[secondLength] = codec.fromCode(codec.toCode(codePoint) - (secondOffset + secondOffset + secondLength));
        secondLength++;
      }
      edit.putString(String.format(new String(secondChars, 0, secondLength), new Object[]{keyId}), value);
      // apply updates the in-memory map at once and writes to disk in the background, so a later
      // read in this process sees the values.
      edit.apply();
    }
  }

  /**
   * Returns null unless the first three entries for keyId all exist; the last two zzi fields may
   * be null.
   */
  public final zzi zza(Context context, String storeName, String keyId) {
    synchronized (this) {
      Preconditions.checkNotEmpty(storeName);
      Preconditions.checkNotEmpty(keyId);
      SharedPreferences preferences = zzg(context, storeName);
      // Preference keys are decoded at runtime.
      String firstKey = String.format(StringDecoder.decode("", (short) (SeedKey.value() ^ 0xffffc6be), (short) (SeedKey.value() ^ 0xffff9f50)), new Object[]{keyId});
      String firstValue = preferences.getString(firstKey, null);
      short secondMask = (short) (ShiftKey.value() ^ 0x781d);
      short secondStep = (short) (ShiftKey.value() ^ 0x6565);
      int[] secondChars = new int["".length()];
      CodePointReader secondReader = new CodePointReader("");
      int secondLength = 0;
      while (secondReader.hasNext()) {
        int codePoint = secondReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        // The index-dependent term is added here, where the writer methods subtract their shifts.
        secondChars[secondLength] = codec.fromCode((secondLength * secondStep ^ secondMask) + codec.toCode(codePoint));
        secondLength++;
      }
      String secondKey = String.format(new String(secondChars, 0, secondLength), new Object[]{keyId});
      String secondValue = preferences.getString(secondKey, null);
      short thirdOffset = (short) (MixKey.value() ^ 0x181b);
      int[] thirdChars = new int["".length()];
      CodePointReader thirdReader = new CodePointReader("");
      int thirdLength = 0;
      while (thirdReader.hasNext()) {
        int codePoint = thirdReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Adds three times thirdOffset plus the index to each character code.
        thirdChars[thirdLength] = codec.fromCode(thirdOffset + thirdOffset + thirdOffset + thirdLength + codec.toCode(codePoint));
        thirdLength++;
      }
      String thirdKey = String.format(new String(thirdChars, 0, thirdLength), new Object[]{keyId});
      String thirdValue = preferences.getString(thirdKey, null);
      String fourthKey = String.format(TextDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffb91c), (short) (DispatchKey.value() ^ 0xffffa995)), new Object[]{keyId});
      short sharedBase = (short) (MixKey.value() ^ 0xff9);
      short sharedOffset = (short) (MixKey.value() ^ 0x315e);
      int[] sharedChars = new int["".length()];
      CodePointReader sharedReader = new CodePointReader("");
      int sharedLength = 0;
      while (sharedReader.hasNext()) {
        int codePoint = sharedReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        sharedChars[sharedLength] = codec.fromCode(sharedBase + sharedLength + codec.toCode(codePoint) - sharedOffset);
        sharedLength++;
      }
      // This key is not formatted with keyId, so every keyId reads the same entry, and it is not
      // among the removals below.
      String sharedValue = preferences.getString(new String(sharedChars, 0, sharedLength), null);
      String fourthValue = preferences.getString(fourthKey, null);
      SharedPreferences.Editor edit = preferences.edit();
      // Removal happens before the completeness check, so an incomplete set is still consumed and
      // a second call returns null.
      edit.remove(firstKey);
      edit.remove(secondKey);
      edit.remove(thirdKey);
      edit.remove(fourthKey);
      edit.apply();
      if (firstValue != null && secondValue != null && thirdValue != null) {
        return new zzi(firstValue, secondValue, thirdValue, sharedValue, fourthValue);
      }
      return null;
    }
  }

  /**
   * Only firstValue and fourthValue must be non-empty; secondValue and thirdValue may be null, and
   * Android's putString with null removes that key.
   */
  public final void zzd(Context context, String storeName, String keyId, String firstValue, String secondValue, String thirdValue, String unscopedValue, String fourthValue) {
    synchronized (this) {
      Preconditions.checkNotEmpty(storeName);
      Preconditions.checkNotEmpty(keyId);
      Preconditions.checkNotEmpty(firstValue);
      Preconditions.checkNotEmpty(fourthValue);
      SharedPreferences preferences = zzg(context, storeName);
      zzf(preferences);
      SharedPreferences.Editor edit = preferences.edit();
      // Preference keys are decoded at runtime.
      edit.putString(String.format(LabelDecoder.decode("", (short) (DispatchKey.value() ^ 0xffff9ff7), (short) (DispatchKey.value() ^ 0xffffc14b)), new Object[]{keyId}), firstValue);
      short secondOffset = (short) (OffsetKey.value() ^ 0x5819);
      int[] secondChars = new int["".length()];
      CodePointReader secondReader = new CodePointReader("");
      int secondLength = 0;
      while (secondReader.hasNext()) {
        int codePoint = secondReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int code = codec.toCode(codePoint);
        short[] table = KeyTable.VALUES;
        // ^ binds looser than +, so the table entry is XORed with secondOffset * 2 + i and the
        // character code is then added; the table repeats by index, e.g. index 5 with a
        // three-entry table uses table[2].
        secondChars[secondLength] = codec.fromCode((table[secondLength % table.length] ^ secondOffset + secondOffset + secondLength) + code);
        secondLength++;
      }
      edit.putString(String.format(new String(secondChars, 0, secondLength), new Object[]{keyId}), secondValue);
      short thirdMask = (short) (BiasKey.value() ^ 0x1ebb);
      int[] thirdChars = new int["".length()];
      CodePointReader thirdReader = new CodePointReader("");
      int thirdLength = 0;
      while (thirdReader.hasNext()) {
        int codePoint = thirdReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        thirdChars[thirdLength] = codec.fromCode((thirdMask ^ thirdLength) + codec.toCode(codePoint));
        thirdLength++;
      }
      edit.putString(String.format(new String(thirdChars, 0, thirdLength), new Object[]{keyId}), thirdValue);
      short fourthOffset = (short) (OffsetKey.value() ^ 0x7a8c);
      int[] fourthChars = new int["".length()];
      CodePointReader fourthReader = new CodePointReader("");
      int fourthLength = 0;
      while (fourthReader.hasNext()) {
        int codePoint = fourthReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int code = codec.toCode(codePoint);
        short[] table = KeyTable.VALUES;
        // Subtracts table[i % length] ^ (fourthOffset + i) from each character code.
        fourthChars[fourthLength] = codec.fromCode(code - (table[fourthLength % table.length] ^ fourthOffset + fourthLength));
        fourthLength++;
      }
      edit.putString(String.format(new String(fourthChars, 0, fourthLength), new Object[]{keyId}), fourthValue);
      // This key takes no keyId, so every keyId writes the same entry.
      edit.putString(TokenDecoder.decode("", (short) (ShiftKey.value() ^ 0x497)), unscopedValue);
      edit.apply();
    }
  }

  public static final SharedPreferences zzg(Context context, String storeName) {
    // Mode 0 is Context.MODE_PRIVATE; there is no lock here, since the synchronized callers
    // already hold one.
    return context.getSharedPreferences(String.format(LabelDecoder.decodeWithKey("", (short) (MixKey.value() ^ 0x21af)), new Object[]{storeName}), 0);
  }

  /**
   * Reads and removes two entries for keyId; returns the second only when the first is non-null
   * and non-empty, e.g. a stored first value of "" yields null even if the second is set.
   */
  public final String zzc(Context context, String storeName, String keyId) {
    synchronized (this) {
      Preconditions.checkNotEmpty(storeName);
      Preconditions.checkNotEmpty(keyId);
      SharedPreferences preferences = zzg(context, storeName);
      String firstKey = String.format(KeyDecoder.decode("", (short) (OffsetKey.value() ^ 0x7ab4)), new Object[]{keyId});
      String firstValue = preferences.getString(firstKey, null);
      String secondKey = String.format(NameDecoder.decode("", (short) (PadKey.value() ^ 0xfffffccc)), new Object[]{keyId});
      String secondValue = preferences.getString(secondKey, null);
      SharedPreferences.Editor edit = preferences.edit();
      edit.remove(firstKey);
      edit.remove(secondKey);
      edit.apply();
      // Both entries are already removed here, so a null result still consumes them.
      if (TextUtils.isEmpty(firstValue)) {
        return null;
      }
      return secondValue;
    }
  }

  /**
   * Removals are queued in the editor and applied together after the loop, so the key set is not
   * changed while it is iterated; callers via dispatchStatic run this without the instance lock.
   */
  public static void zzf(SharedPreferences sharedPreferences) {
    SharedPreferences.Editor edit = sharedPreferences.edit();
    for (String key : sharedPreferences.getAll().keySet()) {
      edit.remove(key);
    }
    edit.apply();
  }

  // Routes an operation code to the matching instance operation.
  public Object dispatch(int id, Object... args) {
    // The divisor comes from DispatchKey at run time; a negative id gives a remainder of zero or
    // below and ends in default. Unknown codes return null, arguments are cast by position, and a
    // wrong type or too few arguments throws.
    switch (id % (0xcf39c92e ^ DispatchKey.value())) {
      case 1:
        return zza((Context) args[0], (String) args[1], (String) args[2]);
      case 2:
        return zzc((Context) args[0], (String) args[1], (String) args[2]);
      case 3:
        zzd((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7]);
        // The void operations report null, the same value as an unmatched code.
        return null;
      case 4:
        zze((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4]);
        return null;
      default:
        return null;
    }
  }

  // Routes an operation code to the matching static operation.
  public static Object dispatchStatic(int id, Object... args) {
    // Uses the same runtime divisor as dispatch, so instance and static codes share one numbering
    // space.
    switch (id % (0xcf39c92e ^ DispatchKey.value())) {
      case 7:
        return zza;
      case 8:
        zzf((SharedPreferences) args[0]);
        return null;
      case 9:
        return zzg((Context) args[0], (String) args[1]);
      default:
        return null;
    }
  }
}
