/*
 * Request subtype of zzz whose result is a Bundle. zzh takes the reply bundle, pulls a nested
 * bundle out of it under a key built at run time, may write a debug log line, and hands the nested
 * bundle to zzcq.setResult. zzw returns a boolean through the same dispatch. Each public method
 * passes a fixed code to dispatch, which reduces it modulo a key-derived value. Slots that are not
 * handled here fall through to the parent invoke.
 */
package com.google.android.gms.iid;

import android.os.Bundle;
import android.util.Log;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.ReflectionHelper;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.SeededRandom;
import app.core.SlotTable;

public final class zzab extends zzz<Bundle> {

    public zzab(int id, int type, Bundle data) {
        super(id, 1, data);
    }

    private Object dispatch(int code, Object... args) {
        Boolean outcome = null;
        // The parent's invoke gets this reduced slot, not the raw code, so any parent slot 2 or 3
        // is shadowed by the cases below.
        int slot = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (slot) {
            case 2: {
                Bundle bundle = (Bundle) args[0];
                // Decode the key of the nested result bundle
                short keyBase = (short) (SeedTable.nextInt() ^ 0x639d);
                short keyStep = (short) (SeedTable.nextInt() ^ 0x43d);
                // The output array is sized by the source string's length and filled one slot per
                // character read from the stream.
                int[] keyChars = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Multiplication binds tighter than XOR, so each code is lowered by (position
                    // * keyStep) ^ keyBase, and the same source character decodes differently at
                    // different positions.
                    keyChars[keyLength] = strategy.fromCode(strategy.toCode(ch) - (keyLength * keyStep ^ keyBase));
                    keyLength++;
                }
                Bundle data = bundle.getBundle(new String(keyChars, 0, keyLength));
                // A reply without the nested bundle yields Bundle.EMPTY, so the value passed to
                // setResult is never null.
                if (data == null) {
                    data = Bundle.EMPTY;
                }
                // Decode the log tag
                short tagKey = (short) (SeedProvider.getIntKey() ^ 0xffffe021);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // For the tag the shift is added rather than subtracted: twice tagKey plus the
                    // character's position.
                    tagChars[tagLength] = strategy.fromCode(tagKey + tagKey + tagLength + strategy.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // Level 3 is Log.DEBUG, so the message text is built only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable(tag, 3)) {
                    String self = String.valueOf(this);
                    String dataText = String.valueOf(data);
                    // The capacity is the two text lengths plus 16 spare characters for the prefix
                    // and separator; StringBuilder grows if those turn out longer.
                    int capacity = self.length() + 16 + dataText.length();
                    StringBuilder builder = new StringBuilder(capacity)
                            .append(ReflectionHelper.decode("",
                            (short) (SlotTable.nextInt() ^ 0x4ef2))).append(self);
                    short sepBase = (short) (SeededRandom.nextInt() ^ 0x2c1);
                    short sepOffset = (short) (SeededRandom.nextInt() ^ 0x5c38);
                    int[] sepChars = new int["".length()];
                    CharStream sepStream = new CharStream("");
                    int sepLength = 0;
                    while (sepStream.hasNext()) {
                        int ch = sepStream.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // The separator's shift is its base plus the position, with the offset
                        // also subtracted.
                        sepChars[sepLength] = strategy.fromCode(strategy.toCode(ch) - (sepBase + sepLength) - sepOffset);
                        sepLength++;
                    }
                    Log.d(tag, builder.append(new String(sepChars, 0, sepLength)).append(dataText).toString());
                }
                // The result is delivered whether or not the debug line was written.
                zzcq.setResult(data);
                break;
            }
            case 3:
                outcome = false;
                break;
            default:
                return super.invoke(slot, args);
        }
        return outcome;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final void zzh(Bundle result) {
        // zzh and zzw send fixed codes to dispatch; which case they reach depends on the
        // key-derived modulus.
        dispatch(86344, result);
    }

    @Override
    public final boolean zzw() {
        return (boolean) dispatch(371649);
    }
}
