/*
 * Settles one pending TaskCompletionSource from a broadcast intent. onReceive forwards the Context
 * and Intent to tND, which first checks that the weakly held Activity is still alive and then
 * inspects the intent's extras. One string extra holding an expected value completes the task with
 * another string extra. A different value, a status recognised by zzbl, or a further extra fails
 * the task with an exception wrapped by zztj.zza. Most branches that settle the task then pass the
 * context to zzax.zze, which routes into the controller's static dispatcher VND.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zztj;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;

import app.core.AppUtils;
import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.FileUtil;
import app.core.MersenneRandom;
import app.core.PermissionHelper;
import app.core.SecureRandomSource;
import app.core.SeedGenerator;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.SeededRandom;
import app.core.ShortTable;
import app.core.SlotTable;
import app.core.StringHelper;

public final class zzaw extends BroadcastReceiver {
   /**
    * Task handed back to the caller; each branch that settles it calls setResult or setException
    * exactly once.
    */
   public final TaskCompletionSource zzc;
   public final zzax zza;
   /**
    * Holds the Activity weakly, so get() returns null once the Activity has been collected; tND
    * treats that null as a failed flow.
    */
   public final WeakReference zzb;

   public zzaw(zzax controller, Activity activity, TaskCompletionSource resultSource) {
      this.zza = controller;
      this.zzb = new WeakReference(activity);
      this.zzc = resultSource;
   }

   // Handles the provider result broadcast; the operation is selected by code.
   private final Object tND(int code, Object... args) {
      // The code is reduced by a modulus derived from SeedProvider.getIntKey(), and only a
      // remainder of 2 runs the handler; any other remainder returns null without touching the
      // task.
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2:
            Context context = (Context)args[0];
            Intent intent = (Intent)args[1];
            // Activity already gone: log an error, fail the task with a Status whose code is
            // 17499, and pass the context to zzax.zze.
            if ((Activity)this.zzb.get() == null) {
               // The log tag is assembled character by character: CodeStrategy.forCode picks a
               // strategy for each character, and shift maps its offset plus a position-dependent
               // key to the output code.
               short tagKey = (short)(SeedProvider.getIntKey() ^ 0xffffd05f);
               short tagStep = (short)(SeedProvider.getIntKey() ^ 0xffffe9b5);
               int[] tagCodes = new int["".length()];
               CharStream tagStream = new CharStream("");
               int tagLength = 0;
               while (tagStream.hasNext()) {
                  int ch = tagStream.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(ch);
                  tagCodes[tagLength] = strategy.shift(tagKey + tagLength + strategy.offset(ch) + tagStep);
                  tagLength++;
               }

               String tag = new String(tagCodes, 0, tagLength);
               // The log message uses the same scheme, but each position's key also mixes in an
               // entry of ShortTable.table, cycling through it with messageLength % table.length.
               short messageKey = (short)(SeedGenerator.nextInt() ^ 0x36de);
               int[] messageCodes = new int["".length()];
               CharStream messageStream = new CharStream("");
               int messageLength = 0;
               while (messageStream.hasNext()) {
                  int ch = messageStream.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(ch);
                  int offset = strategy.offset(ch);
                  short[] table = ShortTable.table;
                  messageCodes[messageLength] = strategy.shift((table[messageLength % table.length] ^ messageKey + messageKey + messageLength) + offset);
                  messageLength++;
               }

               Log.e(tag, new String(messageCodes, 0, messageLength));
               TaskCompletionSource source = this.zzc;
               Object successStatus = Status.RESULT_SUCCESS;
               short statusKey = (short)(SeedGenerator.nextInt() ^ 0x45b8);
               int[] statusCodes = new int["".length()];
               CharStream statusStream = new CharStream("");
               int statusLength = 0;
               while (statusStream.hasNext()) {
                  int ch = statusStream.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(ch);
                  statusCodes[statusLength] = strategy.shift((statusKey ^ statusLength) + strategy.offset(ch));
                  statusLength++;
               }

               String statusMessage = new String(statusCodes, 0, statusLength);
               // The Status is wrapped by zztj.zza before it becomes the task's exception, so
               // listeners on the task see the wrapped exception rather than the raw Status.
               source.setException(zztj.zza(new Status(17499, statusMessage)));
               zzax.zze(context);
            } else {
               // Activity still alive: the intent is tested against a sequence of extras, and the
               // first one present decides the outcome; an intent with none of them leaves the
               // task pending and calls nothing else.
               String key = AppUtils.decryptString("", (short)(SeedTable.getCachedIndex() ^ 0x4eaf));
               if (intent.hasExtra(key)) {
                  String stringExtra = intent.getStringExtra(key);
                  // equals is called on the expected text, not on the extra, so a null extra
                  // counts as a mismatch instead of throwing.
                  if (StringHelper.decodeString("", (short)(SecureRandomSource.nextInt2() ^ 0x60ad)).equals(stringExtra)) {
                     TaskCompletionSource source = this.zzc;
                     short resultKey = (short)(SeededRandom.nextSecureInt() ^ 0xade);
                     short resultStep = (short)(SeededRandom.nextSecureInt() ^ 0x62fb);
                     int[] resultCodes = new int["".length()];
                     CharStream resultStream = new CharStream("");
                     int resultLength = 0;
                     while (resultStream.hasNext()) {
                        int ch = resultStream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        resultCodes[resultLength] = strategy.shift(strategy.offset(ch) - (resultLength * resultStep ^ resultKey));
                        resultLength++;
                     }

                     // Match: the task's result is the string stored under a second extra, which
                     // getStringExtra returns as null when that extra is absent; the context then
                     // goes to zzax.zze.
                     source.setResult(intent.getStringExtra(new String(resultCodes, 0, resultLength)));
                     zzax.zze(context);
                  } else {
                     // Mismatch: the received value is placed between a built prefix and suffix,
                     // passed to zzai.zza, and the wrapped result fails the task.
                     TaskCompletionSource source = this.zzc;
                     StringBuilder builder = new StringBuilder();
                     short prefixKey = (short)(MersenneRandom.nextInt() ^ 0xffffb8e3);
                     int[] prefixCodes = new int["".length()];
                     CharStream prefixStream = new CharStream("");
                     int prefixLength = 0;
                     while (prefixStream.hasNext()) {
                        int ch = prefixStream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        prefixCodes[prefixLength] = strategy.shift(prefixKey + prefixKey + prefixLength + strategy.offset(ch));
                        prefixLength++;
                     }

                     // append returns the same builder, so withExtra already holds the prefix
                     // followed by the received value when the suffix is appended below.
                     StringBuilder withExtra = builder.append(new String(prefixCodes, 0, prefixLength)).append(stringExtra);
                     short suffixKey = (short)(SlotTable.mainClassHash() ^ 0x46e7);
                     int[] suffixCodes = new int["".length()];
                     CharStream suffixStream = new CharStream("");
                     int suffixLength = 0;
                     while (suffixStream.hasNext()) {
                        int ch = suffixStream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        suffixCodes[suffixLength] = strategy.shift(strategy.offset(ch) - (suffixKey + suffixKey + suffixLength));
                        suffixLength++;
                     }

                     source.setException(zztj.zza(zzai.zza(withExtra.append(new String(suffixCodes, 0, suffixLength)).toString())));
                  }
               } else if (zzbl.zzd(intent)) {
                  Status status = zzbl.zza(intent);
                  this.zzc.setException(zztj.zza(status));
                  zzax.zze(context);
               } else if (intent.hasExtra(FileUtil.decodeStringOffset("", (short)(SeedTable.getCachedIndex() ^ 0x59a1), (short)(SeedTable.getCachedIndex() ^ 0x3d0d)))) {
                  this.zzc.setException(zztj.zza(zzai.zza(PermissionHelper.decodeScrambled("", (short)(SeededRandom.nextSecureInt() ^ 0x1f86), (short)(SeededRandom.nextSecureInt() ^ 0x7788)))));
                  zzax.zze(context);
               }
            }

            // Every path through the handler returns null; the outcome is reported only through
            // the task.
            return null;
         default:
            return null;
      }
   }

   /**
    * Public entry to the same dispatcher; when the code selects the handler, args must be a
    * Context followed by an Intent, or the casts and indexing throw.
    */
   public Object MTC(int code, Object... args) {
      return this.tND(code, args);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Forwards both arguments with a fixed code and ignores the return value, because the task
      // carries the outcome.
      this.tND(78836, context, intent);
   }
}
