/*
 * Binder through which callers reach the zze service. The instance method zzd(zzg) goes through
 * osi. A caller from this process gets optional debug logs, and a zzj for the result is queued on
 * the service's zzbb executor. Any other caller gets a SecurityException. The static zzd(zzi)
 * returns the wrapped service through Lsi, which zzj uses once it runs.
 */
package com.google.android.gms.iid;

import android.os.Binder;
import android.util.Log;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.FileUtil;
import app.core.HashUtils;
import app.core.SeedGenerator;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.SlotTable;

public final class zzi extends Binder {
    public final zze zzbm;

    public zzi(zze zzbm) {
        this.zzbm = zzbm;
    }

    /**
     * Lsi is static, so the binder it reads comes in as vars[0] instead of this.
     */
    public static Object Lsi(int opcode, Object... vars) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                // vars[0] must be a zzi, or the cast throws ClassCastException.
                return ((zzi) vars[0]).zzbm;
            default:
                return null;
        }
    }

    private Object osi(int opcode, Object... vars) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                {
                    // vars[0] must be the zzg passed by zzd(zzg); the cast fails on any other
                    // type.
                    zzg result = (zzg) vars[0];
                    // Only calls from this process are accepted.
                    if (Binder.getCallingUid() == android.os.Process.myUid()) {
                        String tag = HashUtils.decodeString("",
                                (short) (SeedTable.getCachedIndex() ^ 0x1570), (short) (SeedTable.getCachedIndex() ^ 0x64db));
                        // Level 3 is Log.DEBUG, so both debug lines appear only when the decoded
                        // tag is loggable at that level.
                        if (Log.isLoggable(tag, 3)) {
                            short mainClassHash = (short) (SlotTable.mainClassHash() ^ 0x950);
                            int[] iArr = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int i = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.next();
                                CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                                // Each code point is shifted by three times the same hash, plus
                                // its index and offset. With a hash of 1 and offset 0, index 2
                                // gives 5.
                                iArr[i] = forCode.shift(mainClassHash + mainClassHash + mainClassHash + i + forCode.offset(codePoint));
                                i++;
                            }
                            Log.d(tag, new String(iArr, 0, i));
                        }
                        // The second message is checked against the same tag on its own, so it
                        // logs under the same condition as the first.
                        if (Log.isLoggable(tag, 3)) {
                            Log.d(tag, FileUtil.decodeString("",
                                    (short) (SlotTable.mainClassHash() ^ 0x6fdc), (short) (SlotTable.mainClassHash() ^ 0x2ca)));
                        }
                        // The work is handed to the executor, so this binder call returns at once.
                        // The queued zzj later handles the intent and finishes the result.
                        zzbm.zzbb.execute(new zzj(this, result));
                        return null;
                    }
                    // Reached only when the calling uid differs from this process's uid. Nothing
                    // is queued, and the caller gets the exception with the decoded message.
                    short s = (short) (SeedGenerator.nextInt() ^ 0x34c9);
                    short s2 = (short) (SeedGenerator.nextInt() ^ 0x646c);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                        // Here the shift is s + index + offset - s2, so each code point is moved
                        // by the key difference plus its position.
                        iArr[i] = forCode.shift(s + i + forCode.offset(codePoint) - s2);
                        i++;
                    }
                    String message = new String(iArr, 0, i);
                    throw new SecurityException(message);
                }
            default:
                return null;
        }
    }

    /**
     * This accessor runs through the static dispatcher, where the binder is the only argument.
     */
    public static zze zzd(zzi binder) {
        return (zze) Lsi(240259, binder);
    }

    public Object MTC(int opcode, Object... vars) {
        return osi(opcode, vars);
    }

    /**
     * This call fixes the selector, so it reaches osi with the result as the only argument.
     */
    public final void zzd(zzg result) {
        osi(71327, result);
    }
}
