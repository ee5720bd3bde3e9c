/*
 * BroadcastReceiver that hands a received Intent to the zzaf it holds, via zzdc.zzh, after
 * possibly writing a debug log line. onReceive passes a fixed code to dispatch, which reduces it
 * modulo a key-derived value. Slot 2 does this work and every other slot does nothing. The log tag
 * and the log message are both built at run time from character streams, shifted by keys from
 * SecureRandomSource and SeedGenerator.
 */
package com.google.android.gms.iid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.SecureRandomSource;
import app.core.SeedProvider;
import app.core.SeedGenerator;

public final class zzah extends BroadcastReceiver {
    public final zzaf zzdc;

    public zzah(zzaf zzaf) {
        this.zzdc = zzaf;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Decode the log tag
                short tagKey = (short) (SecureRandomSource.nextInt() ^ 0x3ec5);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    tagChars[tagLength] = strategy.fromCode(tagKey + tagLength + strategy.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // Level 3 is Log.DEBUG, so the message is decoded only when that level is enabled
                // for the tag.
                if (Log.isLoggable(tag, 3)) {
                    short messageKey = (short) (SeedGenerator.nextInt() ^ 0x7828);
                    int[] messageChars = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Unlike the tag, the message shift is the key XOR the position, and it is
                        // subtracted from each code.
                        messageChars[messageLength] = strategy.fromCode(strategy.toCode(ch) - (messageKey ^ messageLength));
                        messageLength++;
                    }
                    Log.d(tag, new String(messageChars, 0, messageLength));
                }
                // The intent is forwarded whether or not the debug line was written.
                this.zzdc.zzh(intent);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        dispatch(262782, context, intent);
    }
}
