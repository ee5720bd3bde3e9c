/*
 * Below API level 29, looks up a static long field and four methods of android.os.Trace by
 * reflection once, when the class loads, and keeps them in static fields. The member names come
 * from decode routines run at load time. A failed lookup is logged instead of thrown, and any
 * handle not yet assigned stays at its default. traceAction separately wraps the public
 * beginSection and endSection calls.
 */
package app.core;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.Method;

@Deprecated
public final class TraceCompat2 {
    /**
     * Read from a static field of Trace, so getLong is called with null as the receiver.
     */
    public static long TRACE_TAG;

    /**
     * Takes one long argument; it stays null on API 29 and higher.
     */
    public static Method isTagEnabledMethod;

    /**
     * This handle and the next two take (long, String, int).
     */
    public static Method asyncTraceBeginMethod;

    public static Method asyncTraceEndMethod;

    public static Method traceCounterMethod;

    static {
        Exception e;
        // The reflective lookups run only below version 29; on newer versions every handle keeps
        // its default.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                TRACE_TAG = Trace.class.getField(ReflectionHelper.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x79c3))).getLong(null);
                String decoded = FileUtil.decodeStringOffset("", (short) (SeededRandom.nextSecureInt() ^ 0x6316), (short) (SeededRandom.nextSecureInt() ^ 0x7df3));
                Class<?>[] clsArr = new Class[1];
                Class<?> cls = Long.TYPE;
                clsArr[0] = cls;
                isTagEnabledMethod = Trace.class.getMethod(decoded, clsArr);
                short byteDecodeOffset = (short) (PcgRandom.getInt() ^ 0xffff98e5);
                short nextInt3 = (short) (PcgRandom.getInt() ^ 0xfffffb39);
                int[] resultArray3 = new int["".length()];
                int key = 0;
                CharStream cs3 = new CharStream("");
                // Each character's CodeStrategy maps it to an offset. A key built from the table
                // entry at that position and two seeds is subtracted, and the result is shifted
                // back into a code point; key ends as the decoded length.
                while (cs3.hasNext()) {
                    int cipheredChar = cs3.nextChar();
                    CodeStrategy cs = CodeStrategy.forCode(cipheredChar);
                    int offset = cs.offset(cipheredChar);
                    short[] sArr = ShortTable.table;
                    resultArray3[key] = cs.shift(offset - (sArr[key % sArr.length] ^ ((key * nextInt3) + byteDecodeOffset)));
                    key++;
                }
                String str = new String(resultArray3, 0, key);
                Class<?>[] clsArr2 = new Class[3];
                clsArr2[0] = cls;
                clsArr2[1] = String.class;
                Class<?> cls2 = Integer.TYPE;
                clsArr2[2] = cls2;
                asyncTraceBeginMethod = Trace.class.getMethod(str, clsArr2);
                short seed143 = (short) (SeedTable.seed14() ^ 0x1654);
                int[] resultArray4 = new int["".length()];
                int key2 = 0;
                CharStream cs4 = new CharStream("");
                while (cs4.hasNext()) {
                    int cipheredChar2 = cs4.nextChar();
                    CodeStrategy cs2 = CodeStrategy.forCode(cipheredChar2);
                    // Same scheme, but the key is just the seed plus the position.
                    resultArray4[key2] = cs2.shift(cs2.offset(cipheredChar2) - (seed143 + key2));
                    key2++;
                }
                asyncTraceEndMethod = Trace.class.getMethod(new String(resultArray4, 0, key2), cls, String.class, cls2);
                short seed144 = (short) (SeedTable.seed14() ^ 0x4c3a);
                short seed142 = (short) (SeedTable.seed14() ^ 0x5c72);
                int[] resultArray5 = new int["".length()];
                int key3 = 0;
                CharStream cs5 = new CharStream("");
                while (cs5.hasNext()) {
                    int cipheredChar3 = cs5.nextChar();
                    CodeStrategy strategy3 = CodeStrategy.forCode(cipheredChar3);
                    // Here the position key is subtracted and a second seed is added back.
                    resultArray5[key3] = strategy3.shift((strategy3.offset(cipheredChar3) - (seed144 + key3)) + seed142);
                    key3++;
                }
                traceCounterMethod = Trace.class.getMethod(new String(resultArray5, 0, key3), cls, String.class, cls2);
            } catch (Exception e2) {
                e = e2;
                short nextInt4 = (short) (SecureRandomSource.nextInt2() ^ 0x57c8);
                short nextInt5 = (short) (SecureRandomSource.nextInt2() ^ 0x765);
                int[] resultArray6 = new int["".length()];
                int key4 = 0;
                CharStream cs6 = new CharStream("");
                while (cs6.hasNext()) {
                    int cipheredChar4 = cs6.nextChar();
                    CodeStrategy cs4 = CodeStrategy.forCode(cipheredChar4);
                    resultArray6[key4] = cs4.shift(((key4 * nextInt5) ^ nextInt4) + cs4.offset(cipheredChar4));
                    key4++;
                }
                Log.i(new String(resultArray6, 0, key4), StringHelper.transformString("", (short) (SlotTable.mainClassHash() ^ 0x6896)), e);
            }
        }
    }

    public static Object traceAction(int traceKey, Object... paramsArray) {
        int key = traceKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            // A section opened here must be closed by the endSection case on the same thread, in
            // reverse order of opening.
            case 2: { Trace.beginSection(((String) paramsArray[0])); break; }

            case 3: { Trace.endSection(); break; }

            default: { return null; }
        }
        return null;
    }
}
