/*
 * Coordinates one federated sign-in flow at a time through a lazily created shared instance.
 * Starting a flow registers a receiver for the Activity with LocalBroadcastHub and raises the
 * pending flag zzb. Cleanup lowers the flag, unregisters the stored receiver and forgets it.
 * Static helpers turn a result intent into an AuthCredential and pass it to link, reauthenticate
 * or sign-in calls with success and failure listeners. Public methods forward a fixed code and
 * their arguments to jND or VND, whose switch picks the operation from the code's remainder.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.internal.firebase_auth_api.zzxf;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.core.LocalBroadcastHub;
import app.core.PackageMetadata;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.SeededRandom;
import core.StringDecoder;

public final class zzax {
   /**
    * Shared instance, created on the first request in VND and reused after that; the cleanup case
    * reads it directly, so it must already exist when cleanup runs.
    */
   public static zzax zza;
   /**
    * True from the moment a flow registers its receiver until cleanup resets it; while it is true,
    * no new flow can start.
    */
   public boolean zzb = false;
   /**
    * Receiver currently registered with LocalBroadcastHub, kept so that cleanup can unregister the
    * same object; null when none is registered.
    */
   public BroadcastReceiver zzc;

   private final void zzh(Activity activity, BroadcastReceiver receiver) {
      this.jND(37549, activity, receiver);
   }

   public static zzax zza() {
      return (zzax)VND(236506);
   }

   public final boolean zzg(Activity activity, TaskCompletionSource source) {
      return ((Boolean)this.jND(176440, activity, source)).booleanValue();
   }

   public final boolean zzf(Activity activity, TaskCompletionSource source, FirebaseAuth auth, FirebaseUser user) {
      return ((Boolean)this.jND(116375, activity, source, auth, user)).booleanValue();
   }

   public static void zze(Context context) {
      VND(150168, context);
   }

   public static final AuthCredential zzi(Intent intent) {
      return (AuthCredential)VND(296576, intent);
   }

   public static void zzd(zzax handler, Intent intent, TaskCompletionSource source, FirebaseAuth auth, Context context) {
      VND(183953, handler, intent, source, auth, context);
   }

   public static void zzc(zzax handler, Intent intent, TaskCompletionSource source, FirebaseUser user, Context context) {
      VND(63824, handler, intent, source, user, context);
   }

   public static void zzb(zzax handler, Intent intent, TaskCompletionSource source, FirebaseUser user, Context context) {
      VND(161427, handler, intent, source, user, context);
   }

   public Object MTC(int code, Object... args) {
      return this.jND(code, args);
   }

   // Instance operations selected by code: start a pending flow or register its receiver.
   private final Object jND(int code, Object... args) {
      Boolean result = null;
      // The remainder of the code modulo a key-derived value picks the case; only remainders 1, 2
      // and 9 do any work, and every other remainder returns null.
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1: {
            Activity activity = (Activity)args[0];
            TaskCompletionSource source = (TaskCompletionSource)args[1];
            FirebaseAuth auth = (FirebaseAuth)args[2];
            FirebaseUser user = (FirebaseUser)args[3];
            boolean started;
            // A new zzav receiver is registered only when no flow is pending, and the result is
            // true; a second request before cleanup returns false and registers nothing.
            if (!this.zzb) {
               this.zzh(activity, new zzav(this, activity, source, auth, user));
               started = true;
               this.zzb = true;
            } else {
               started = false;
            }

            result = started;
            break;
         }
         case 2: {
            Activity activity = (Activity)args[0];
            TaskCompletionSource source = (TaskCompletionSource)args[1];
            boolean started;
            if (!this.zzb) {
               // Same gate, but the receiver is a zzaw that carries only the Activity and the
               // task.
               this.zzh(activity, new zzaw(this, activity, source));
               started = true;
               this.zzb = true;
            } else {
               started = false;
            }

            result = started;
            break;
         }
         case 9: {
            Activity activity = (Activity)args[0];
            // The receiver is stored in zzc before registration, so cleanup can later unregister
            // it; the filter matches a single action built from fixed text.
            BroadcastReceiver receiver = this.zzc = (BroadcastReceiver)args[1];
            ((LocalBroadcastHub)LocalBroadcastHub.dispatchStatic(172691, activity)).dispatch(93852, receiver, new IntentFilter(StringDecoder.decode("", (short)(SeedTable.getCachedIndex() ^ 0x1fa9))));
            break;
         }
         default:
            return null;
      }

      return result;
   }

   // Static operations selected by code: singleton access, credential flows and receiver cleanup.
   public static Object VND(int code, Object... args) {
      Object result = null;
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 4:
            // Lazy creation: the first call builds the instance, and every later call returns that
            // same object.
            if (zzax.zza == null) {
               zzax.zza = new zzax();
            }

            result = zzax.zza;
            break;
         case 5: {
            zzax handler = (zzax)args[0];
            Intent intent = (Intent)args[1];
            TaskCompletionSource source = (TaskCompletionSource)args[2];
            FirebaseUser user = (FirebaseUser)args[3];
            Context context = (Context)args[4];
            // The credential built from the intent is linked to the user; zzas or zzar then
            // receives the outcome, each given the controller, task and context.
            user.linkWithCredential(zzi(intent)).addOnSuccessListener(new zzas(handler, source, context)).addOnFailureListener(new zzar(handler, source, context));
            break;
         }
         case 6: {
            zzax handler = (zzax)args[0];
            Intent intent = (Intent)args[1];
            TaskCompletionSource source = (TaskCompletionSource)args[2];
            FirebaseUser user = (FirebaseUser)args[3];
            Context context = (Context)args[4];
            // Same pattern for reauthentication, with zzau and zzat as the listeners.
            user.reauthenticateAndRetrieveData(zzi(intent)).addOnSuccessListener(new zzau(handler, source, context)).addOnFailureListener(new zzat(handler, source, context));
            break;
         }
         case 7: {
            zzax handler = (zzax)args[0];
            Intent intent = (Intent)args[1];
            TaskCompletionSource source = (TaskCompletionSource)args[2];
            FirebaseAuth auth = (FirebaseAuth)args[3];
            Context context = (Context)args[4];
            // Same pattern for sign-in through FirebaseAuth, with zzaq and zzap as the listeners.
            auth.signInWithCredential(zzi(intent)).addOnSuccessListener(new zzaq(handler, source, context)).addOnFailureListener(new zzap(handler, source, context));
            break;
         }
         case 8: {
            Context context = (Context)args[0];
            zzax current = zzax.zza;
            // The flag is cleared first, the receiver is unregistered only if one is stored, and
            // the reference is then dropped, so a second call finds zzc null and skips
            // unregistering.
            current.zzb = false;
            if (current.zzc != null) {
               ((LocalBroadcastHub)LocalBroadcastHub.dispatchStatic(172691, context)).dispatch(18774, zzax.zza.zzc);
            }

            zzax.zza.zzc = null;
            break;
         }
         case 10: {
            Intent intent = (Intent)args[0];
            // Only the intent is null-checked; the zzxf data is deserialized from an extra whose
            // name is built from fixed text, flagged with zze(true), and turned into an
            // AuthCredential by com.google.firebase.auth.zze.zzb.
            Preconditions.checkNotNull(intent);
            Parcelable.Creator creator = zzxf.CREATOR;
            zzxf credentialData = (zzxf)SafeParcelableSerializer.deserializeFromIntentExtra(intent, PackageMetadata.decodeWithKey("", (short)(SeededRandom.nextSecureInt() ^ 0x4b68)), creator);
            credentialData.zze(true);
            result = com.google.firebase.auth.zze.zzb(credentialData);
            break;
         }
         default:
            return null;
      }

      return result;
   }
}
