/*
 * Turns a raw token string into a GetTokenResult whose claims come from zzaz.zzb. When that parse
 * throws zzne, the error is logged through the class's Logger and an empty claims map is used
 * instead. A parse failure therefore still produces a result that carries the original token.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzne;
import com.google.firebase.auth.GetTokenResult;

import java.util.HashMap;
import java.util.Map;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.MersenneRandom;
import app.core.SeedProvider;
import app.core.ShortTable;
import core.TextDecoder;

public final class zzay {
   public static final Logger zza;

   public static GetTokenResult zza(String token) {
      return (GetTokenResult)pND(37542, token);
   }

   // Builds a token result; falls back to empty claims when the token cannot be parsed.
   public static Object pND(int code, Object... args) {
      // Only remainder 2 builds a result; other remainders return null, which zza then returns as
      // well.
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2:
            String token = (String)args[0];
            Map claims;
            try {
               claims = zzaz.zzb(token);
            } catch (zzne parseError) {
               Logger logger = zzay.zza;
               Object[] logArgs = new Object[0];
               short messageKey = (short)(MersenneRandom.nextInt() ^ 0xfffff1fe);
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

               logger.e(new String(messageCodes, 0, messageLength), parseError, logArgs);
               claims = new HashMap();
            }

            // The token is passed on unchanged in both outcomes; only the claims differ.
            return new GetTokenResult(token, claims);
         default:
            return null;
      }
   }

   static {
      // The logger is created once, at class load, with a tag built from fixed text and an empty
      // prefix list.
      String[] prefixes = new String[0];
      String tag = TextDecoder.decode("", (short)(MersenneRandom.nextInt() ^ 0xffff9ca3), (short)(MersenneRandom.nextInt() ^ 0xffffe135));
      zza = new Logger(tag, prefixes);
   }
}
