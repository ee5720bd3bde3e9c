/*
 * Runnable queued by zzi on the service executor. It builds a tag and logs a debug line if the tag
 * is loggable. It then gets the service through zzi.zzd, hands it the intent held by the zzg
 * result, and finishes that result. run and MTC both go through the private dispatcher Xsi.
 */
package com.google.android.gms.iid;

import android.util.Log;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.MersenneRandom;
import app.core.SeedProvider;
import app.core.SeedTable;

public final class zzj implements Runnable {
    public final zzi zzbo;
    public final zzg zzbn;

    public zzj(zzi binder, zzg result) {
        zzbo = binder;
        zzbn = result;
    }

    private Object Xsi(int opcode, Object... vars) {
        // The selector is reduced by a runtime key to pick the case.
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                {
                    // The key is truncated to short, so only its low 16 bits matter after the XOR.
                    short cachedIndex = (short) (SeedTable.getCachedIndex() ^ 0x7cc9);
                    int[] iArr = new int[""
                            .length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                        // The parentheses make the XOR apply to the index alone, so each code
                        // point is its offset minus (cachedIndex ^ i). With a key of 4, index 1
                        // subtracts 5.
                        iArr[i] = forCode.shift(forCode.offset(codePoint) - (cachedIndex ^ i));
                        i++;
                    }
                    String tag = new String(iArr, 0, i);
                    if (Log.isLoggable(tag, 3)) {
                        // Both keys come from MersenneRandom and are cut to short. The high bits
                        // of each XOR constant are dropped by that cast.
                        short s = (short) (MersenneRandom.nextInt() ^ 0xfffff27f);
                        short s2 = (short) (MersenneRandom.nextInt() ^ 0xffff88e9);
                        int[] iArr2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int i2 = 0;
                        while (stream2.hasNext()) {
                            int codePoint = stream2.next();
                            CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                            // Unlike zzi, both keys are added here: each code point becomes s +
                            // index + offset + s2.
                            iArr2[i2] = forCode.shift(s + i2 + forCode.offset(codePoint) + s2);
                            i2++;
                        }
                        Log.d(tag, new String(iArr2, 0, i2));
                    }
                    // The intent is handled before finish. If handleIntent throws, finish is never
                    // reached and the result stays open.
                    zzi.zzd(zzbo).handleIntent(zzbn.intent);
                    zzbn.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object MTC(int opcode, Object... vars) {
        return Xsi(opcode, vars);
    }

    @Override
    public final void run() {
        // The selector is fixed, and no arguments are passed to Xsi.
        Xsi(303116);
    }
}
