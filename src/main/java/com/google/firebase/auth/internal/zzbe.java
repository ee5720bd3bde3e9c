/*
 * Reads an attestation JWS payload into a boolean flag (zza) and a string (zzb). zza(String)
 * builds an instance through MND, which returns null for an empty input or for payload values of
 * the wrong type. zzb() and zzc() read the two fields through lND.
 */
package com.google.firebase.auth.internal;

import android.text.TextUtils;

import java.util.Map;

import core.CharCodec;
import app.core.CharStream;
import core.ConfigFlags;
import app.core.PermissionHelper;
import app.core.SlotTable;

public final class zzbe {
    public String zzb;
    public boolean zza;

    public static Object MND(int msgId, Object... params) {
        switch (msgId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 4: {
                String jws = (String) params[0];
                if (TextUtils.isEmpty(jws)) {
                    return null;
                }
                // zzaz.zzb turns the JWS into a map of payload values, which is then looked up by
                // two derived keys.
                Map payload = zzaz.zzb(jws);

                try {
                    zzbe result = new zzbe();
                    String ctsKey = PermissionHelper.decodeScrambled(
                            "",
                            (short) (SlotTable.mainClassHash() ^ 0x3420),
                            (short) (SlotTable.mainClassHash() ^ 0x2503));
                    Object ctsRaw = payload.get(ctsKey);
                    // An absent value gives false; a value that is not a Boolean throws
                    // ClassCastException, which the catch below turns into a null result.
                    result.zza = ((ctsRaw != null) ? (Boolean) ctsRaw : false);

                    short keyA = (short) (SlotTable.mainClassHash() ^ 0x59cf);
                    int[] coded = new int["".length()];
                    CharStream cs = new CharStream("");
                    int idx = 0;
                    while (cs.hasNext()) {
                        int code = cs.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        coded[idx] = codec.shift(
                                codec.offset(code) - (keyA + idx));
                        idx++;
                    }
                    String etKey = new String(coded, 0, idx);
                    Object etRaw = payload.get(etKey);
                    // An absent value becomes an empty string, so zzb() returns "" rather than
                    // null for a parsed payload.
                    String etVal = (etRaw != null) ? (String) etRaw : "";
                    result.zzb = etVal;
                    return result;
                } catch (ClassCastException e) {
                    return null;
                }
            }

            default:
                return null;
        }
    }

    public final String zzb() {
        return (String) lND(247765);
    }

    public final boolean zzc() {
        return ((Boolean) lND(281552)).booleanValue();
    }

    private Object lND(int msgId, Object... params) {
        switch (msgId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 1:
                String ret = this.zzb;
                return ret;

            case 2:
                boolean ret2 = this.zza;
                return Boolean.valueOf(ret2);

            default:
                return null;
        }
    }

    public Object MTC(int msgId, Object... params) {
        return lND(msgId, params);
    }

    /**
     * Returns null for an empty JWS or for a payload whose values have the wrong types.
     */
    public static zzbe zza(String jws) {
        return (zzbe) MND(356634, jws);
    }
}
