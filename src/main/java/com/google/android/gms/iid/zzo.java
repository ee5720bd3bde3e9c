/*
 * Holds a key pair together with its creation time, and exposes each key as Base64 along with
 * equality and hashing over all three. Every accessor passes a fixed code to the static xGi or the
 * instance yGi. Each takes that code's remainder modulo a value mixed with
 * SeedProvider.getIntKey() and picks its case from the remainder. An unmatched remainder returns
 * null, so a caller that unboxes the cast result would then throw NullPointerException.
 */
package com.google.android.gms.iid;

import android.util.Base64;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.util.VisibleForTesting;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import app.core.SeedProvider;

public final class zzo {
   public final KeyPair zzcb;
   public final long zzcc;

   @VisibleForTesting
   public zzo(KeyPair zzcb, long zzcc) {
      this.zzcb = zzcb;
      this.zzcc = zzcc;
   }

   /**
    * Static dispatch whose first argument is the record to read. The key cases call back into that
    * record's instance accessors, and the time case reads its field directly.
    */
   public static Object xGi(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 4:
            zzo publicRecord = (zzo)args[0];
            return publicRecord.zzq();
         case 5:
            zzo privateRecord = (zzo)args[0];
            return privateRecord.zzr();
         case 6:
            zzo timeRecord = (zzo)args[0];
            return timeRecord.zzcc;
         default:
            return null;
      }
   }

   private Object yGi(int code, Object... args) {
      boolean equal;
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1:
            return this.zzcc;
         case 2:
            return this.zzcb;
         case 7:
            // Flags 11 combine URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1), so the text has no
            // line breaks or trailing '=' and uses '-' and '_' in place of '+' and '/'.
            return Base64.encodeToString(this.zzcb.getPublic().getEncoded(), 11);
         case 8:
            return Base64.encodeToString(this.zzcb.getPrivate().getEncoded(), 11);
         case 973:
            Object candidate = args[0];
            // A null or non-zzo argument fails this instanceof test and falls through to false.
            if(candidate instanceof zzo) {
               zzo other = (zzo)candidate;
               // Both keys are compared with their own equals, and the creation time must match
               // exactly as well.
               if(this.zzcc == other.zzcc && this.zzcb.getPublic().equals(other.zzcb.getPublic()) && this.zzcb.getPrivate().equals(other.zzcb.getPrivate())) {
                  equal = true;
                  return Boolean.valueOf(equal);
               }
            }

            equal = false;
            return Boolean.valueOf(equal);
         case 1793:
            PublicKey publicKey = this.zzcb.getPublic();
            PrivateKey privateKey = this.zzcb.getPrivate();
            Long creationTime = Long.valueOf(this.zzcc);
            Object[] parts = new Object[]{publicKey, privateKey, creationTime};
            // Hashes the same three values that equality compares, so two records that are equal
            // also share a hash code.
            return Integer.valueOf(Objects.hashCode(parts));
         default:
            return null;
      }
   }

   public static String zzd(zzo record) {
      return (String)xGi(11266, record);
   }

   public static String zze(zzo record) {
      return (String)xGi(37545, record);
   }

   public static long zzf(zzo record) {
      return ((Long)xGi(120134, record)).longValue();
   }

   private final String zzq() {
      return (String)this.yGi(266541);
   }

   private final String zzr() {
      return (String)this.yGi(161430);
   }

   public Object MTC(int code, Object... args) {
      return this.yGi(code, args);
   }

   @Override
   public final boolean equals(Object other) {
      return ((Boolean)this.yGi(72299, other)).booleanValue();
   }

   public final long getCreationTime() {
      return ((Long)this.yGi(183947)).longValue();
   }

   public final KeyPair getKeyPair() {
      return (KeyPair)this.yGi(60066);
   }

   @Override
   public final int hashCode() {
      return ((Integer)this.yGi(110659)).intValue();
   }
}
