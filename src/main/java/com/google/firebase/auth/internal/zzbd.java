/*
 * Restores an authentication result that was saved in shared preferences and hands it out as tasks
 * for a limited time. The single shared instance zzb holds two tasks, zzc and zzd, and the
 * timestamp zze_2 read from the saved data. zza and zzb return those tasks only while less than an
 * hour has passed since that timestamp. zze reads the preferences of the given FirebaseAuth's app
 * and, when the stored app name matches, builds one of three things: a credential task, a token
 * task or a failed task. It then removes every stored key, so each saved result is consumed once.
 * zzd wipes the keys and the in-memory state; the public methods route through integer-dispatch
 * switches whose case is msgId modulo a value derived from ConfigFlags.
 */
package com.google.firebase.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.firebase_auth_api.zztj;
import com.google.android.gms.internal.firebase_auth_api.zzxf;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.core.AppUtils;
import core.BitSource;
import core.CharCodec;
import core.CharPredicate;
import app.core.CharStream;
import app.core.CodecUtils;
import core.ConfigFlags;
import app.core.FileUtil;
import app.core.HashUtils;
import app.core.PackageMetadata;
import app.core.PcgRandom;
import app.core.PermissionHelper;
import app.core.SecureRandomSource;
import app.core.SeedGenerator;
import app.core.SeedTable;
import app.core.SeededRandom;
import app.core.ShortTable;
import app.core.SlotTable;
import app.core.StringHelper;

public final class zzbd {
    /**
     * Holds the eight keys built in the static block, in that order; the clearing branch of NND
     * removes exactly these, so a stored key left out of this list survives a clear.
     */
    public static final List zza;
    /**
     * Shared instance, created only after zza is filled, and returned by the matching case of NND.
     */
    public static final zzbd zzb;
    /**
     * Task for the restored credential result, or a failed task built from a stored status; null
     * when nothing is pending or after a clear.
     */
    public Task zzc;
    /**
     * Task that resolves to a stored token string; null unless the token branch of zze accepted
     * the stored provider.
     */
    public Task zzd;
    /**
     * Epoch milliseconds copied from the stored timestamp; 0 makes the getters' age check fail,
     * since now minus 0 is far above one hour.
     */
    public long zze_2 = 0L;

    // Preference keys that are removed once a stored result has been consumed.
    static {
        // Each key string is rebuilt one character at a time: CharCodec.forCode picks a codec for
        // the character, offset maps it into that codec's range, a key- and position-dependent
        // amount is applied, and shift maps the result back.
        short keyA = (short) (SlotTable.mainClassHash() ^ 0x3274);
        short keyB = (short) (SlotTable.mainClassHash() ^ 0x37f7);
        // The output array has the input's length and idx counts the characters written, so new
        // String takes exactly idx characters.
        int[] coded = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
            int code = cs.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            coded[idx] = codec.shift(codec.offset(code) - (keyA ^ idx * keyB));
            idx++;
        }
        String k1 = new String(coded, 0, idx);

        // Same rebuild as above, but here the amount is added and the key comes from SeededRandom.
        short keyC = (short) (SeededRandom.nextSecureInt() ^ 0x1c6b);
        int[] coded2 = new int["".length()];
        CharStream cs2 = new CharStream("");
        int idx2 = 0;
        while (cs2.hasNext()) {
            int code2 = cs2.nextChar();
            CharCodec codec = CharCodec.forCode(code2);
            coded2[idx2] = codec.shift(idx2 + (keyC + keyC) + codec.offset(code2));
            idx2++;
        }
        String k2 = new String(coded2, 0, idx2);

        short keyD = (short) (SeedTable.getCachedIndex() ^ 0x4280);
        int[] coded3 = new int["".length()];
        CharStream cs3 = new CharStream("");
        int idx3 = 0;
        while (cs3.hasNext()) {
            int code3 = cs3.nextChar();
            CharCodec codec = CharCodec.forCode(code3);
            coded3[idx3] = codec.shift(codec.offset(code3) - ((keyD + keyD) + idx3));
            idx3++;
        }
        String k3 = new String(coded3, 0, idx3);

        // The fourth and fifth keys are produced by helper methods that take the encoded text and
        // two short keys.
        String k4 = FileUtil.decodeStringOffset(
                "",
                (short) (SeedGenerator.nextInt() ^ 0xf96),
                (short) (SeedGenerator.nextInt() ^ 0x691d));
        String k5 = PermissionHelper.decodeScrambled(
                "",
                (short) (BitSource.nextInt() ^ 0xffffe16f),
                (short) (BitSource.nextInt() ^ 0xfffffcc5));

        short keyE = (short) (PcgRandom.getInt() ^ 0xffffd7bf);
        int[] coded6 = new int["".length()];
        CharStream cs6 = new CharStream("");
        int idx6 = 0;
        while (cs6.hasNext()) {
            int code6 = cs6.nextChar();
            CharCodec codec = CharCodec.forCode(code6);
            coded6[idx6] = codec.shift(codec.offset(code6) - (keyE + idx6));
            idx6++;
        }
        String k6 = new String(coded6, 0, idx6);

        short keyF = (short) (SeedGenerator.nextInt() ^ 0x71d5);
        short keyG = (short) (SeedGenerator.nextInt() ^ 0x3062);
        int[] coded7 = new int["".length()];
        CharStream cs7 = new CharStream("");
        int idx7 = 0;
        while (cs7.hasNext()) {
            int code7 = cs7.nextChar();
            CharCodec codec = CharCodec.forCode(code7);
            coded7[idx7] = codec.shift(
                    codec.offset(code7) - (keyF + idx7) + keyG);
            idx7++;
        }
        String k7 = new String(coded7, 0, idx7);

        String k8 = HashUtils.decodeString(
                "",
                (short) (PcgRandom.getInt() ^ 0xffffe898),
                (short) (PcgRandom.getInt() ^ 0xffffb392));

        // Copying into an ArrayList gives zza a list that is independent of the fixed-size
        // Arrays.asList view.
        List list = Arrays.asList(k1, k2, k3, k4, k5, k6, k7, k8);
        zza = new ArrayList(list);
        zzb = new zzbd();
    }

    /**
     * The cast relies on NND resolving this id to the branch that returns zzb.
     */
    public static zzbd zzc() {
        return (zzbd) NND(22531);
    }

    public static Object NND(int msgId, Object... params) {
        // The divisor is recomputed on every call from ConfigFlags.getIntKey, so each wrapper's id
        // only reaches its intended case when the remainder matches.
        switch (msgId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 7:
                return zzb;

            case 8: {
                // Clearing branch: params[0] must be a SharedPreferences; all removals go into one
                // editor, and removing a key that is absent has no effect.
                SharedPreferences prefs = (SharedPreferences) params[0];
                SharedPreferences.Editor ed = prefs.edit();
                Iterator it = zza.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    String key = (String) obj;
                    ed.remove(key);
                }
                // commit writes synchronously, so any read after zzf returns no longer sees the
                // removed keys.
                ed.commit();
                return null;
            }

            default:
                return null;
        }
    }

    /**
     * Removes every key in zza from the given preferences.
     */
    public static final void zzf(SharedPreferences preferences) {
        NND(274050, preferences);
    }

    /**
     * Clears the stored result for this context and drops the in-memory credential task.
     */
    public final void zzd(Context context) {
        WND(289061, context);
    }

    private Object WND(int msgId, Object... params) {
        switch (msgId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 1:
                // Age check: with zze_2 = 1,000,000 and now = 2,800,000, age is 1,800,000, which
                // is below 3,600,000 (one hour), so zzc is returned; at now = 4,600,001 the result
                // is null.
                long age = DefaultClock.getInstance().currentTimeMillis()
                        - this.zze_2;
                Object result = (age < 3600000L) ? this.zzc : null;
                return result;

            case 2:
                // Same one-hour window as above, but for the token task zzd.
                long age2 = DefaultClock.getInstance().currentTimeMillis()
                        - this.zze_2;
                Object result2 = (age2 < 3600000L) ? this.zzd : null;
                return result2;

            case 3: {
                // A null context fails in checkNotNull before any preferences are touched.
                Context context = Preconditions.checkNotNull(
                        (Context) params[0]);
                short keyA = (short) (ConfigFlags.getIntKey() ^ 0xffffcd4c);
                int[] coded = new int["".length()];
                CharStream cs = new CharStream("");
                int idx = 0;
                while (cs.hasNext()) {
                    int code = cs.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    coded[idx] = codec.shift(keyA + keyA + keyA + idx + codec.offset(code));
                    idx++;
                }
                // Opens a preferences file whose name comes from the same kind of character
                // transform, in mode 0 (private), and removes the stored keys.
                zzf(context.getSharedPreferences(new String(coded, 0, idx), 0));
                // zzd is not reset here, but because zze_2 becomes 0 the one-hour check makes zzb
                // return null anyway.
                this.zzc = null;
                this.zze_2 = 0L;
                return null;
            }

            case 4: {
                // Restore branch: params[0] must be a non-null FirebaseAuth, and its app's
                // application context supplies the preferences.
                FirebaseAuth keyRef2 = Preconditions.checkNotNull(
                        (FirebaseAuth) params[0]);
                SharedPreferences prefs2 = keyRef2.getApp()
                        .getApplicationContext()
                        .getSharedPreferences(
                                FileUtil.decodeKeyed(
                                        "",
                                        (short) (SecureRandomSource.nextInt() ^ 0xbe5),
                                        (short) (SecureRandomSource.nextInt() ^ 0xb8c)),
                                0);
                // Stays 0 unless the provider switch below sets it to 1, 2 or -1; 0 selects the
                // plain sign-in path.
                int providerIndex = 0;
                short keyA = (short) (SeedGenerator.nextInt() ^ 0x314a);
                short keyB = (short) (SeedGenerator.nextInt() ^ 0x3e21);
                int[] coded = new int["".length()];
                CharStream cs = new CharStream("");
                int idx = 0;
                while (cs.hasNext()) {
                    int code = cs.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    coded[idx] = codec.shift(keyA + idx + codec.offset(code) - keyB);
                    idx++;
                }
                String appNameFromPrefs = prefs2.getString(new String(coded, 0, idx), "");
                // If the stored app name differs from this app's name, the method returns before
                // changing any field or removing any key.
                if (!keyRef2.getApp().getName().equals(appNameFromPrefs)) {
                    return null;
                }
                String userKey = PermissionHelper.decodeWithKey(
                        "",
                        (short) (SeedGenerator.nextInt() ^ 0x4bae));
                // Three stored forms are checked in order: serialized credential, then token, then
                // status code; the first one present is used and the others are ignored.
                boolean hasUser3 = prefs2.contains(userKey);
                String credKey = CharPredicate.decryptString(
                        "",
                        (short) (SlotTable.mainClassHash() ^ 0x1bbe));
                short keyC = (short) (SecureRandomSource.nextInt() ^ 0x1cb9);
                short keyD = (short) (SecureRandomSource.nextInt() ^ 0x4a40);
                int[] coded5 = new int["".length()];
                CharStream cs5 = new CharStream("");
                int idx5 = 0;
                while (cs5.hasNext()) {
                    int code5 = cs5.nextChar();
                    CharCodec codec = CharCodec.forCode(code5);
                    coded5[idx5] = codec.shift(keyC + idx5 + codec.offset(code5) + keyD);
                    idx5++;
                }
                // One timestamp key is shared by all three branches, so whichever branch runs sets
                // zze_2 from it.
                String tsKey = new String(coded5, 0, idx5);

                if (hasUser3) {
                    String serialized = prefs2.getString(userKey, "");
                    zzxf zzxfVar = SafeParcelableSerializer
                            .deserializeFromString(serialized, zzxf.CREATOR);
                    String providerId = prefs2.getString(credKey, "");
                    // The tenant id defaults to null, so it is applied to FirebaseAuth and to the
                    // credential only when it was stored.
                    String tenantId = prefs2.getString(
                            StringHelper.decodeString(
                                    "",
                                    (short) (SeededRandom.nextSecureInt() ^ 0x30af)),
                            null);
                    String uidBacktracker = prefs2.getString(
                            PackageMetadata.decodeWithKey(
                                    "",
                                    (short) (SecureRandomSource.nextInt() ^ 0x601b)),
                            "");
                    this.zze_2 = prefs2.getLong(tsKey, 0L);
                    if (tenantId != null) {
                        keyRef2.setTenantId(tenantId);
                        zzxfVar.zzf(tenantId);
                    }
                    // Selects how the stored credential is applied.
                    switch (providerId.hashCode()) {
                        // Each hash case is confirmed with equals, so a different string with the
                        // same hash gets -1; the third case leaves providerIndex at 0 when it
                        // matches.
                        case -98509410:
                            if (providerId.equals(
                                    CodecUtils.decodeWithKeys(
                                            "",
                                            (short) (SeedGenerator.nextInt() ^ 0x48cf),
                                            (short) (SeedGenerator.nextInt() ^ 0x144)))) {
                                providerIndex = 2;
                            } else {
                                providerIndex = -1;
                            }
                            break;
                        case 175006864:
                            if (providerId.equals(
                                    CodecUtils.decodeWithKey(
                                            "",
                                            (short) (SeededRandom.nextSecureInt() ^ 0x9d0)))) {
                                providerIndex = 1;
                            } else {
                                providerIndex = -1;
                            }
                            break;
                        case 1450464913:
                            if (!providerId.equals(
                                    AppUtils.decryptString(
                                            "",
                                            (short) (SlotTable.mainClassHash() ^ 0x3235)))) {
                                providerIndex = -1;
                            }
                            break;
                        default:
                            providerIndex = -1;
                            break;
                    }
                    // 0 signs in with the rebuilt credential; 1 and 2 call FirebaseAuth's zzd or
                    // zzf on the current user; any other value leaves no task.
                    switch (providerIndex) {
                        case 0:
                            this.zzc = keyRef2.signInWithCredential(
                                    com.google.firebase.auth.zze.zzb(zzxfVar));
                            break;
                        case 1:
                            // The current user's uid must equal the stored uid; otherwise zzc is
                            // set to null instead of acting on a different user.
                            if (keyRef2.getCurrentUser().getUid().equals(uidBacktracker)) {
                                this.zzc = keyRef2.zzd(
                                        keyRef2.getCurrentUser(),
                                        com.google.firebase.auth.zze.zzb(zzxfVar));
                            } else {
                                this.zzc = null;
                            }
                            break;
                        case 2:
                            if (keyRef2.getCurrentUser().getUid().equals(uidBacktracker)) {
                                this.zzc = keyRef2.zzf(
                                        keyRef2.getCurrentUser(),
                                        com.google.firebase.auth.zze.zzb(zzxfVar));
                            } else {
                                this.zzc = null;
                            }
                            break;
                        default:
                            this.zzc = null;
                            break;
                    }
                    // Keys are removed after the task is created, so a second zze call finds
                    // nothing and leaves zzc unchanged.
                    zzf(prefs2);
                    return null;
                }
                short keyE = (short) (ConfigFlags.getIntKey() ^ 0xffff80ea);
                int[] coded9 = new int["".length()];
                CharStream cs9 = new CharStream("");
                int idx9 = 0;
                while (cs9.hasNext()) {
                    int code9 = cs9.nextChar();
                    CharCodec codec = CharCodec.forCode(code9);
                    coded9[idx9] = codec.shift((keyE + keyE) + idx9 + codec.offset(code9));
                    idx9++;
                }
                String tokenKey = new String(coded9, 0, idx9);
                // Token branch: reached only when no serialized credential was stored.
                if (prefs2.contains(tokenKey)) {
                    String token = prefs2.getString(tokenKey, "");
                    String provider2 = prefs2.getString(credKey, "");
                    this.zze_2 = prefs2.getLong(tsKey, 0L);
                    // Only one provider string is accepted here; a match keeps providerIndex at 0
                    // and produces a completed token task, and anything else sets zzd to null.
                    switch (provider2.hashCode()) {
                        case -214796028:
                            if (!provider2.equals(
                                    CharPredicate.decryptWithKey(
                                            "",
                                            (short) (SeedTable.getCachedIndex() ^ 0x48f1)))) {
                                providerIndex = -1;
                            }
                            break;
                        default:
                            providerIndex = -1;
                            break;
                    }
                    switch (providerIndex) {
                        case 0:
                            this.zzd = Tasks.forResult(token);
                            break;
                        default:
                            this.zzd = null;
                            break;
                    }
                    zzf(prefs2);
                    return null;
                }
                // Status branch: reached only when neither a credential nor a token was stored.
                String statusCodeKey = FileUtil.decodeStringOffset(
                        "",
                        (short) (SeedGenerator.nextInt() ^ 0x3dde),
                        (short) (SeedGenerator.nextInt() ^ 0x20fe));
                if (prefs2.contains(statusCodeKey)) {
                    int statusCode = prefs2.getInt(statusCodeKey, 17062);
                    short keyF2 = (short) (SeedGenerator.nextInt() ^ 0x4b20);
                    short keyG2 = (short) (SeedGenerator.nextInt() ^ 0x5fa4);
                    int[] coded12 = new int["".length()];
                    CharStream cs12 = new CharStream("");
                    int idx12 = 0;
                    while (cs12.hasNext()) {
                        int code12 = cs12.nextChar();
                        CharCodec codec = CharCodec.forCode(code12);
                        coded12[idx12] = codec.shift(
                                codec.offset(code12) - (ShortTable.table[idx12 % ShortTable.table.length] ^ idx12 * keyG2 + keyF2));
                        idx12++;
                    }
                    String statusMessage = prefs2.getString(
                            new String(coded12, 0, idx12), "");
                    Status status = new Status(statusCode, statusMessage);
                    this.zze_2 = prefs2.getLong(tsKey, 0L);
                    zzf(prefs2);
                    // The stored code and message become a Status, zztj.zza turns it into an
                    // exception, and zzc becomes an already-failed task.
                    this.zzc = Tasks.forException(zztj.zza(status));
                    return null;
                }
                // None of the three forms is stored, so the fields keep their previous values.
                return null;
            }

            default:
                return null;
        }
    }

    /**
     * Routes an external dispatch id to the instance switch WND.
     */
    public Object MTC(int msgId, Object... params) {
        return WND(msgId, params);
    }

    /**
     * Attempts to restore a saved result for this FirebaseAuth, filling zzc or zzd.
     */
    public final void zze(FirebaseAuth keyRef) {
        WND(33790, keyRef);
    }

    /**
     * Returns the credential task while it is under one hour old, otherwise null.
     */
    public final Task zza() {
        return (Task) WND(266535);
    }

    /**
     * Returns the token task while it is under one hour old, otherwise null.
     */
    public final Task zzb() {
        return (Task) WND(322846);
    }
}
