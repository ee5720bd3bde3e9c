/*
 * Decides whether a SafetyNet attestation response passes, returning true only when every check
 * succeeds. The checks run in order: the response exists and has a non-empty JWS, the JWS parses
 * through zzbe, the parsed flag is true, and the parsed string is empty. On the first failure, a
 * message is logged under the tag zza and false is returned.
 */
package com.google.firebase.auth.internal;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.safetynet.SafetyNetApi;

import app.core.ByteScanner;
import core.CharCodec;
import app.core.CharStream;
import core.ConfigFlags;
import app.core.PcgRandom;
import app.core.PermissionHelper;
import app.core.SecureRandomSource;
import app.core.SeedGenerator;
import app.core.SeededRandom;

public final class zzbf {
    /**
     * Log tag used by every failure message; it is built once when the class loads.
     */
    public static String zza;

    static {
        short keyA = (short) (SeedGenerator.nextInt() ^ 0x128e);
        short keyB = (short) (SeedGenerator.nextInt() ^ 0x432);
        int[] coded = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
            int code = cs.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            coded[idx] = codec.shift(
                    codec.offset(code) - (keyA + idx) - keyB);
            idx++;
        }
        zza = new String(coded, 0, idx);
    }

    public zzbf() {
    }

    public static boolean zza(SafetyNetApi.AttestationResponse response) {
        // Unboxes the Boolean from gND, whose check branch always returns a non-null value.
        return (Boolean) gND(210227, response);
    }

    public static Object gND(int msgId, Object... params) {
        switch (msgId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 3: {
                SafetyNetApi.AttestationResponse attestationResponse =
                        (SafetyNetApi.AttestationResponse) params[0];

                // A null response and an empty JWS share one path: one error is logged and the
                // method returns false without parsing.
                if (attestationResponse == null || TextUtils.isEmpty(
                        attestationResponse.getJwsResult())) {
                    short keyA = (short) (SeededRandom.nextSecureInt() ^ 0x1868);
                    short keyB = (short) (SeededRandom.nextSecureInt() ^ 0x259b);
                    int[] coded = new int["".length()];
                    CharStream cs = new CharStream("");
                    int idx = 0;
                    while (cs.hasNext()) {
                        int code = cs.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        coded[idx] = codec.shift((idx * keyB ^ keyA) + codec.offset(code));
                        idx++;
                    }
                    String b = new String(coded, 0, idx);
                    Log.e(zza, b);
                    return Boolean.valueOf(false);
                }
                zzbe payload =
                        zzbe.zza(attestationResponse.getJwsResult());
                // A null result from zzbe.zza means the payload's values had the wrong types.
                if (payload == null) {
                    String a = zza;
                    String b = PermissionHelper.decodeScrambled(
                            "",
                            (short) (SeedGenerator.nextInt() ^ 0x3f2a),
                            (short) (SeedGenerator.nextInt() ^ 0x3815));
                    Log.e(a, b);
                    return Boolean.valueOf(false);
                }
                // The parsed flag defaults to false when absent, so a payload without it fails
                // here.
                if (!payload.zzc()) {
                    String a = zza;
                    String b = ByteScanner.decodeChars(
                            "",
                            (short) (SecureRandomSource.nextInt() ^ 0x4486));
                    Log.e(a, b);
                    return Boolean.valueOf(false);
                }
                // Any non-empty parsed string fails the check, and that string is appended to the
                // logged message so the log shows the value received.
                if (!TextUtils.isEmpty(payload.zzb())) {
                    String a = zza;
                    short keyA = (short) (PcgRandom.getInt() ^ 0xfffff45c);
                    short keyB = (short) (PcgRandom.getInt() ^ 0xffffcc10);
                    int[] coded = new int["".length()];
                    CharStream cs = new CharStream("");
                    int idx = 0;
                    while (cs.hasNext()) {
                        int code = cs.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        coded[idx] = codec.shift(
                                codec.offset(code) - (keyA + idx) + keyB);
                        idx++;
                    }
                    StringBuilder sb = new StringBuilder(new String(coded, 0, idx));
                    sb.append(payload.zzb());
                    String b = sb.toString();
                    Log.e(a, b);
                    return Boolean.valueOf(false);
                }
                // Reached only after all four checks pass.
                return Boolean.valueOf(true);
            }

            default:
                return null;
        }
    }
}
