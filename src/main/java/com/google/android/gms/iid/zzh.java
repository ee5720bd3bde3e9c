/*
 * Runnable that logs a warning naming the action of its stored intent and then finishes its stored
 * zzg result without handling the intent. The message is a decoded prefix, the action and a
 * decoded suffix. The tag is decoded separately. run and MTC reach this work only through the
 * private dispatcher nsi.
 */
package com.google.android.gms.iid;

import android.content.Intent;
import android.util.Log;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.PackageMetadata;
import app.core.PermissionHelper;
import app.core.SeedGenerator;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.ShortTable;
import app.core.SlotTable;

public final class zzh implements Runnable {
    public final zzg zzbl;
    public final Intent zzbf;

    public zzh(zzg result, Intent intent) {
        zzbl = result;
        zzbf = intent;
    }

    private Object nsi(int opcode, Object... vars) {
        // The selector is reduced by a runtime key to pick the case.
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                {
                    // String.valueOf turns a null action into the text "null", so the length below
                    // cannot throw.
                    String action = zzbf.getAction();
                    // The builder is presized to the action length plus a fixed 61 characters for
                    // the text around it; a longer result only makes it grow.
                    int capacity = String.valueOf(action).length() + 61;
                    StringBuilder stringBuilder = new StringBuilder(capacity);
                    short s = (short) (SeedGenerator.nextInt() ^ 0x40e9);
                    short s2 = (short) (SeedGenerator.nextInt() ^ 0x343c);
                    // The array is sized from the source text, so it has one slot for each code
                    // point the loop below can write.
                    int[] iArr = new int[""
                            .length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                        int offset = forCode.offset(codePoint);
                        short[] table = ShortTable.table;
                        // Because + binds tighter than ^, the table entry is XORed with (s + s + i
                        // * s2), and the code point's offset is added after that. The table index
                        // wraps by its length, so i = table.length reuses entry 0.
                        iArr[i] = forCode.shift((table[i % table.length] ^ s + s + i * s2) + offset);
                        i++;
                    }
                    // Pieces are joined in the order prefix, action, suffix, and the builder is
                    // used only once.
                    String message = stringBuilder.append(new String(iArr, 0, i)).append(action)
                            .append(PackageMetadata.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x75c1),
                            (short) (SeedTable.getCachedIndex() ^ 0x1197))).toString();
                    Log.w(PermissionHelper.decodeKeyed("", (short) (SlotTable.mainClassHash() ^ 0x641a)), message);
                    // finish runs after the log call in every pass through this case, so the
                    // result is released even though the intent is never handled here.
                    zzbl.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object MTC(int opcode, Object... vars) {
        return nsi(opcode, vars);
    }

    @Override
    public final void run() {
        nsi(182988);
    }
}
