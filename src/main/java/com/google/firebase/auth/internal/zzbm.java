/*
 * Keeps one shared instance that passes task and registration calls on to a zzbd object and a zzax
 * object, and writes auth-related values into SharedPreferences. Each public wrapper sends a fixed
 * integer key and its arguments to the private dispatcher oND. oND reduces the key modulo a value
 * from DispatchKey and runs the matching case. Cases 1–4 delegate straight to zzb, and cases 5–7
 * put a status, an app name, or an app name plus user id into one editor and commit it. Cases 8–9
 * hand an activity, completion source and auth object, with or without a user, to zzc.zzf, and the
 * wrappers cast the Object result to the type they declare.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.ConstSourceC;
import app.core.DispatchKey;
import app.core.FileUtil;
import app.core.KeyTable;
import app.core.MaskSource;
import app.core.PermissionHelper;
import app.core.SeedGenerator;
import app.core.SeededRandom;
import app.core.ShortBlobValue;
import app.core.SlotTable;
import app.core.StringHelper;

public final class zzbm {
    /**
     * Shared instance, built when the class loads; case 12 of LND returns it.
     */
    public static final zzbm zza = new zzbm();
    public final zzbd zzb;
    public final zzax zzc;

    /**
     * Captures the objects returned by zzbd.zzc() and zzax.zza() once, and every later dispatched
     * call on this instance uses these same two references.
     */
    public zzbm() {
        zzbd zzbd1 = zzbd.zzc();
        zzax zzax1 = zzax.zza();
        zzb = zzbd1;
        zzc = zzax1;
    }

    // Static calls are routed by key; the modulus is taken from DispatchKey at runtime.
    public static Object LND(int i, Object... os) {
        // Only a remainder of 12 returns anything; any other remainder yields null.
        switch (i % (0xcf39c92e ^ DispatchKey.value())) {
            case 12:
                return zza;
            default:
                return null;
        }
    }

    // Instance calls are routed by key; the modulus is taken from DispatchKey at runtime.
    private Object oND(int i, Object... os) {
        // o stays null for the void cases 3–7, so their wrappers ignore the return value; the
        // default case returns null directly.
        Object o = null;
        switch (i % (0xcf39c92e ^ DispatchKey.value())) {
            case 1:
                // Cases 1 and 2 return whatever zzb gives back, which zza() and zzb() cast to
                // Task.
                o = zzb.zza();
                break;
            case 2:
                o = zzb.zzb();
                break;
            case 3:
                {
                    // Arguments are read by position from os, so a missing argument throws
                    // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
                    Context context = (Context) os[0];
                    zzb.zzd(context);
                    break;
                }
            case 4:
                {
                    FirebaseAuth auth = (FirebaseAuth) os[0];
                    zzb.zze(auth);
                    break;
                }
            case 5:
                {
                    Context context = (Context) os[0];
                    Status status = (Status) os[1];
                    // Decodes the obfuscated preferences file name.
                    short s = (short) (ConstSourceC.mainClassHash() ^ 0x6208);
                    int[] is = new int[""
                            .length()];
                    CharStream q = new CharStream("");
                    int i1 = 0;
                    while (q.hasNext()) {
                        int code = q.next();
                        CodeStrategy k = CodeStrategy.forChar(code);
                        is[i1] = k.encode(s + s + s + i1 + k.decode(code));
                        i1++;
                    }
                    // Mode 0 opens the preferences file as private, and one editor collects all
                    // three entries of this case before the single commit below.
                    SharedPreferences.Editor editor = context.getSharedPreferences(new String(is, 0, i1), 0).edit();
                    int statusCode = status.getStatusCode();
                    editor.putInt(FileUtil.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x6fd2),
                            (short) (SeededRandom.nextSecureInt() ^ 0x4297)), statusCode);
                    String statusMessage = status.getStatusMessage();
                    // Decodes the obfuscated key for the status message.
                    short s1 = (short) (ConstSourceC.mainClassHash() ^ 0x5bcf);
                    short s2 = (short) (ConstSourceC.mainClassHash() ^ 0x3066);
                    int[] is1 = new int["".length()];
                    CharStream q1 = new CharStream("");
                    int i2 = 0;
                    while (q1.hasNext()) {
                        int code = q1.next();
                        CodeStrategy k = CodeStrategy.forChar(code);
                        is1[i2] = k.encode(s1 + i2 + k.decode(code) - s2);
                        i2++;
                    }
                    editor.putString(new String(is1, 0, i2), statusMessage);
                    // Wall-clock milliseconds from DefaultClock are stored next to the status code
                    // and message, in the same commit.
                    long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                    editor.putLong(PermissionHelper.decodeKeyed("", (short) (SeedGenerator.nextInt() ^ 0xea7)), currentTimeMillis);
                    // commit writes synchronously and its boolean result is ignored; if anything
                    // above throws, the pending edits are never written.
                    editor.commit();
                    break;
                }
            case 6:
                {
                    Context context = (Context) os[0];
                    FirebaseAuth auth = (FirebaseAuth) os[1];
                    // checkNotNull throws before the file is opened, so a null argument leaves
                    // stored preferences unchanged.
                    Preconditions.checkNotNull(context);
                    Preconditions.checkNotNull(auth);
                    // Decodes the obfuscated preferences file name.
                    short s = (short) (ShortBlobValue.nextInt2() ^ 0x15e6);
                    int[] is = new int[""
                            .length()];
                    CharStream q = new CharStream("");
                    int i1 = 0;
                    while (q.hasNext()) {
                        int code = q.next();
                        CodeStrategy k = CodeStrategy.forChar(code);
                        is[i1] = k.encode(k.decode(code) - (s ^ i1));
                        i1++;
                    }
                    SharedPreferences.Editor editor = context.getSharedPreferences(new String(is, 0, i1), 0).edit();
                    String name = auth.getApp().getName();
                    // Decodes the obfuscated key for the app name.
                    short s1 = (short) (MaskSource.nextInt() ^ 0xffff853f);
                    short s2 = (short) (MaskSource.nextInt() ^ 0xffffea38);
                    int[] is1 = new int[""
                            .length()];
                    CharStream q1 = new CharStream("");
                    int i2 = 0;
                    while (q1.hasNext()) {
                        int code = q1.next();
                        CodeStrategy k = CodeStrategy.forChar(code);
                        is1[i2] = k.encode(s1 + i2 + k.decode(code) + s2);
                        i2++;
                    }
                    // The FirebaseApp name of the given auth instance is the only value this case
                    // writes.
                    editor.putString(new String(is1, 0, i2), name);
                    editor.commit();
                    break;
                }
            case 7:
                {
                    Context context = (Context) os[0];
                    FirebaseAuth auth = (FirebaseAuth) os[1];
                    FirebaseUser user = (FirebaseUser) os[2];
                    // All three arguments are checked before any preferences are touched.
                    Preconditions.checkNotNull(context);
                    Preconditions.checkNotNull(auth);
                    Preconditions.checkNotNull(user);
                    SharedPreferences.Editor editor = context.getSharedPreferences(StringHelper.decodeString("",
                            (short) (SlotTable.mainClassHash() ^ 0x6571)), 0).edit();
                    String name = auth.getApp().getName();
                    // Decodes the obfuscated key for the app name.
                    short s = (short) (ShortBlobValue.nextInt2() ^ 0x188b);
                    int[] is = new int[""
                            .length()];
                    CharStream q = new CharStream("");
                    int i1 = 0;
                    while (q.hasNext()) {
                        int code = q.next();
                        CodeStrategy k = CodeStrategy.forChar(code);
                        is[i1] = k.encode((s ^ i1) + k.decode(code));
                        i1++;
                    }
                    editor.putString(new String(is, 0, i1), name);
                    // The user's uid is added to the same editor as the app name, so one commit
                    // writes both entries.
                    String uid = user.getUid();
                    // Decodes the obfuscated key for the user id.
                    short s1 = (short) (ConstSourceC.mainClassHash() ^ 0x638e);
                    int[] is1 = new int["".length()];
                    CharStream q1 = new CharStream("");
                    int i2 = 0;
                    while (q1.hasNext()) {
                        int code = q1.next();
                        CodeStrategy k = CodeStrategy.forChar(code);
                        int decoded = k.decode(code);
                        short[] keys = KeyTable.KEYS;
                        // Java binds + tighter than ^, so the offset is keys[i2 % keys.length] ^
                        // (s1 + i2), and the table index wraps around the table's length.
                        is1[i2] = k.encode(decoded - (keys[i2 % keys.length] ^ s1 + i2));
                        i2++;
                    }
                    editor.putString(new String(is1, 0, i2), uid);
                    editor.commit();
                    break;
                }
            case 8:
                {
                    Activity activity = (Activity) os[0];
                    TaskCompletionSource source = (TaskCompletionSource) os[1];
                    FirebaseAuth auth = (FirebaseAuth) os[2];
                    // Without a user, null is passed as the fourth argument to zzc.zzf, and its
                    // result is returned for zzi to cast.
                    o = zzc.zzf(activity, source, auth, null);
                    break;
                }
            case 9:
                {
                    Activity activity = (Activity) os[0];
                    TaskCompletionSource source = (TaskCompletionSource) os[1];
                    FirebaseAuth auth = (FirebaseAuth) os[2];
                    FirebaseUser user = (FirebaseUser) os[3];
                    // Same call as case 8 but forwards the given user instead of null.
                    o = zzc.zzf(activity, source, auth, user);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    public static zzbm zzc() {
        // LND is static because it may run before any instance is in hand; the cast gives null
        // when the key does not reach case 12.
        return (zzbm) LND(364150);
    }

    /**
     * Generic entry point for any key; the caller must order os the way the matched case reads it.
     */
    public Object MTC(int i, Object... os) {
        return oND(i, os);
    }

    public final Task zza() {
        return (Task) oND(236503);
    }

    public final Task zzb() {
        return (Task) oND(270290);
    }

    public final void zzd(Context context) {
        oND(319093, context);
    }

    public final void zze(FirebaseAuth auth) {
        oND(202720, auth);
    }

    public final void zzf(Context context, Status status) {
        oND(131395, context, status);
    }

    public final void zzg(Context context, FirebaseAuth auth) {
        oND(180198, context, auth);
    }

    public final void zzh(Context context, FirebaseAuth auth, FirebaseUser user) {
        oND(82595, context, auth, user);
    }

    public final boolean zzi(Activity activity, TaskCompletionSource source, FirebaseAuth auth) {
        // The cast unboxes the Boolean, so a null dispatch result throws NullPointerException
        // here.
        return (Boolean) oND(198970, activity, source, auth);
    }

    public final boolean zzj(Activity activity, TaskCompletionSource source, FirebaseAuth auth, FirebaseUser user) {
        return (Boolean) oND(240265, activity, source, auth, user);
    }
}
