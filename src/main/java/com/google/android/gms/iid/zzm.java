/*
 * Client binder proxy that sends Messages. send passes a fixed code to iGi, which reduces it
 * against a runtime key. In the message branch, iGi writes the Message into a fresh parcel and
 * transacts it, and any other remainder is forwarded to the base proxy.
 */
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;

import com.google.android.gms.internal.gcm.zzd;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.SeedGenerator;
import app.core.SeedProvider;

public final class zzm extends zzd implements zzl {
   public zzm(IBinder binder) {
      super(binder, decodeDescriptor());
   }

   // Decodes the interface descriptor handed to the base proxy.
   private static String decodeDescriptor() {
      short key = (short)(SeedGenerator.nextInt() ^ 28600);
      int[] codePoints = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;

      while(stream.hasNext()) {
         int codePoint = stream.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         codePoints[index] = strategy.shift(key + key + index + strategy.offset(codePoint));
         ++index;
      }

      return new String(codePoints, 0, index);
   }

   private Object iGi(int code, Object... args) {
      // The branch depends on the remainder modulo a value mixed with SeedProvider.getIntKey(), so
      // a caller's code maps to a case only through that key.
      int action = code % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch(action) {
         case 2822:
            Message message = (Message)args[0];
            Parcel parcel = this.zzd();
            // The Message must be written into the parcel from zzd before zze transacts it with
            // code 1.
            com.google.android.gms.internal.gcm.zze.zzd(parcel, message);
            this.zze(1, parcel);
            return null;
         default:
            // The reduced value, not the caller's original code, is forwarded to the base class.
            return super.MTC(action, args);
      }
   }

   @Override
   public Object MTC(int code, Object... args) {
      return this.iGi(code, args);
   }

   @Override
   public final void send(Message message) {
      this.iGi(6576, message);
   }
}
