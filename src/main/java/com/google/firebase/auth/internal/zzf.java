/*
 * Fetches a verification token for an auth request. It completes at once with an empty zze when
 * zzvg.zzg or settings.zze() is true, and reuses a successful token task stored in zzbm. Otherwise
 * it tries SafetyNet attestation and can fall back to starting RecaptchaActivity. Public methods
 * forward to ilD or DlD, which pick a branch by the action code modulo a divisor taken from
 * SeedProvider. Results come back through TaskCompletionSource objects that listener classes
 * complete later, so every returned Task finishes asynchronously unless a shortcut applies.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zztj;
import com.google.android.gms.internal.firebase_auth_api.zztv;
import com.google.android.gms.internal.firebase_auth_api.zzvg;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.io.UnsupportedEncodingException;

import app.core.ByteScanner;
import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.CodecUtils;
import app.core.FileUtil;
import app.core.HashUtils;
import core.ProviderIndex;
import core.PseudoRandom;
import app.core.RuntimeGuard;
import app.core.SeedGenerator;
import app.core.SeedProvider;
import app.core.ShortTable;
import app.core.SlotTable;
import core.StatusKey;
import app.core.StringHelper;

public final class zzf {
    /**
     * Tag used by every Log.e call in this class; it is built once, at class load, from key
     * values.
     */
    public static String zza = CodecUtils.decodeWithKeys("", (short) (SlotTable.mainClassHash() ^ 0x140d), (short) (SlotTable.mainClassHash() ^ 0x277f));
    /**
     * Shared instance returned by zzb().
     */
    public static final zzf zzb = new zzf();

    public static zzf zzb() {
        return (zzf) DlD(86346);
    }

    /**
     * z controls whether a SafetyNet client is created; when false, a token is fetched only
     * through the activity path.
     */
    public final Task zza(FirebaseAuth firebaseAuth, String str, Activity activity, boolean z) {
        return (Task) ilD(262781, firebaseAuth, str, activity, Boolean.valueOf(z));
    }

    public Object MTC(int action, Object... args) {
        return ilD(action, args);
    }

    private Object ilD(int action, Object... args) {
        Task forResult;
        // The divisor comes from a runtime key, so action codes reach a case only through that
        // key; this case casts its four arguments in the order of zza's parameters.
        switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                FirebaseAuth firebaseAuth = (FirebaseAuth) args[0];
                String str = (String) args[1];
                Activity activity = (Activity) args[2];
                boolean booleanValue = ((Boolean) args[3]).booleanValue();
                SafetyNetClient safetyNetClient;
                // The cast requires getFirebaseAuthSettings to return a zzw; zze() and zzc() on it
                // choose branches below.
                zzw settings = (zzw) firebaseAuth.getFirebaseAuthSettings();
                if (booleanValue) {
                    safetyNetClient = SafetyNet.getClient(firebaseAuth.getApp().getApplicationContext());
                } else {
                    safetyNetClient = null;
                }
                zzbm instance = zzbm.zzc();
                // When either check holds, no token is fetched and the task is already complete,
                // holding a zze built from two nulls.
                if (zzvg.zzg(firebaseAuth.getApp()) || settings.zze()) {
                    forResult = Tasks.forResult(new zze(null, null));
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // A token task kept by zzbm; a successful one returns its String result at
                    // once and skips both attestation and the activity.
                    Task secondaryTask = instance.zzb();
                    if (secondaryTask != null) {
                        if (secondaryTask.isSuccessful()) {
                            return Tasks.forResult(new zze(null, (String) secondaryTask.getResult()));
                        }
                        // A failed stored task is only logged, with its exception message appended
                        // to a built prefix; a fresh token is still requested below.
                        String message = String.valueOf(secondaryTask.getException().getMessage());
                        short seed = (short) (SlotTable.mainClassHash() ^ 0x3f89);
                        short step = (short) (SlotTable.mainClassHash() ^ 0x1ea4);
                        // decode the message prefix character by character
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Each character is shifted by (count * step ^ seed); the codes array
                            // is as long as the source, so count never overruns it.
                            codes[count] = strategy.fromCode((count * step ^ seed) + strategy.toCode(ch));
                            count++;
                        }
                        Log.e(zza, new String(codes, 0, count).concat(message));
                        Log.e(zza, StringHelper.decode("", (short) (SeedProvider.getIntKey() ^ 0xffff9b8e)));
                    }
                    // With no SafetyNet client, or when settings.zzc() is true, control goes
                    // straight to zze, which completes taskCompletionSource later.
                    if (safetyNetClient == null || settings.zzc()) {
                        zze(firebaseAuth, instance, activity, taskCompletionSource);
                    } else {
                        FirebaseApp app = firebaseAuth.getApp();
                        // The nonce stays empty when str is null or its encoding fails, and
                        // attestation still runs with it.
                        byte[] bArr = new byte[0];
                        if (str != null) {
                            try {
                                bArr = str.getBytes(FileUtil.decode("", (short) (ProviderIndex.get() ^ 0xffff8be1), (short) (ProviderIndex.get() ^ 0xffffacc5)));
                            } catch (UnsupportedEncodingException e) {
                                String message = String.valueOf(e.getMessage());
                                short offset = (short) (SeedProvider.getIntKey() ^ 0xffffd268);
                                short shift = (short) (SeedProvider.getIntKey() ^ 0xffffe914);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                                    codes[count] = strategy.fromCode(offset + count + strategy.toCode(ch) - shift);
                                    count++;
                                }
                                Log.e(zza, new String(codes, 0, count).concat(message));
                            }
                        }
                        // attest gets the nonce bytes and the app's API key; zzb is the success
                        // listener and zza the failure listener, and both receive the same
                        // completion source and context.
                        safetyNetClient.attest(bArr, app.getOptions().getApiKey()).addOnSuccessListener(new zzb(this, taskCompletionSource, firebaseAuth, instance, activity)).addOnFailureListener(new zza(this, firebaseAuth, instance, activity, taskCompletionSource));
                    }
                    // Returned before attestation ends; the caller sees the outcome only when a
                    // listener sets the source.
                    forResult = taskCompletionSource.getTask();
                }
                return forResult;
            case 7:
                // The activity path takes the auth instance, zzbm storage, the activity and the
                // caller's completion source.
                FirebaseAuth firebaseAuth2 = (FirebaseAuth) args[0];
                zzbm authStorage = (zzbm) args[1];
                Activity activity2 = (Activity) args[2];
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) args[3];
                // zzbm.zzg gets the context and auth before any launch is tried.
                authStorage.zzg(firebaseAuth2.getApp().getApplicationContext(), firebaseAuth2);
                // A null activity throws NullPointerException here, before zzax is asked.
                Preconditions.checkNotNull(activity2);
                TaskCompletionSource taskCompletionSource3 = new TaskCompletionSource();
                Task resultTask;
                // zzax is handed taskCompletionSource3; if zzg returns false, the inner task fails
                // with status 17057 and no activity starts.
                if (!zzax.zza().zzg(activity2, taskCompletionSource3)) {
                    resultTask = Tasks.forException(zztj.zza(new Status(17057, HashUtils.decodeName("", (short) (StatusKey.get() ^ 0x39fb)))));
                } else {
                    short actionKey = (short) (SeedGenerator.nextInt() ^ 0x4369);
                    int[] actionCodes = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int ch = actionStream.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Each character is lowered by actionKey + actionKey + its index.
                        actionCodes[actionLength] = strategy.fromCode(strategy.toCode(ch) - (actionKey + actionKey + actionLength));
                        actionLength++;
                    }
                    String intentAction = new String(actionCodes, 0, actionLength);
                    Intent intent = new Intent(intentAction);
                    // An explicit class and package make the intent go only to RecaptchaActivity
                    // in this app.
                    intent.setClass(activity2, RecaptchaActivity.class);
                    intent.setPackage(activity2.getPackageName());
                    String apiKey = firebaseAuth2.getApp().getOptions().getApiKey();
                    short keyOffset = (short) (SlotTable.mainClassHash() ^ 0x1b1f);
                    short keyShift = (short) (SlotTable.mainClassHash() ^ 0x74b3);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        keyCodes[keyLength] = strategy.fromCode(strategy.toCode(ch) - (keyOffset + keyLength) - keyShift);
                        keyLength++;
                    }
                    intent.putExtra(new String(keyCodes, 0, keyLength), apiKey);
                    // The tenant extra is added only for a non-empty tenant id; TextUtils.isEmpty
                    // counts null as empty.
                    if (!TextUtils.isEmpty(firebaseAuth2.getTenantId())) {
                        String tenantId = firebaseAuth2.getTenantId();
                        short tenantOffset = (short) (SeedGenerator.nextInt() ^ 0x130);
                        short tenantStep = (short) (SeedGenerator.nextInt() ^ 0x4b00);
                        int[] tenantCodes = new int["".length()];
                        CharStream tenantStream = new CharStream("");
                        int tenantLength = 0;
                        while (tenantStream.hasNext()) {
                            int ch = tenantStream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            short[] table = ShortTable.VALUES;
                            // The shift uses a ShortTable entry cycled by index, XOR-combined with
                            // index * tenantStep + tenantOffset.
                            tenantCodes[tenantLength] = strategy.fromCode(code - (table[tenantLength % table.length] ^ tenantLength * tenantStep + tenantOffset));
                            tenantLength++;
                        }
                        intent.putExtra(new String(tenantCodes, 0, tenantLength), tenantId);
                    }
                    // The value from zztv is attached under a built extra name.
                    String extraValue = zztv.zza().zzb();
                    intent.putExtra(ByteScanner.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x5ed0)), extraValue);
                    String appName = firebaseAuth2.getApp().getName();
                    short nameOffset = (short) (PseudoRandom.getInt() ^ 0xfffff2fa);
                    short nameShift = (short) (PseudoRandom.getInt() ^ 0xffffdeea);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        nameCodes[nameLength] = strategy.fromCode(strategy.toCode(ch) - (nameOffset + nameLength) + nameShift);
                        nameLength++;
                    }
                    intent.putExtra(new String(nameCodes, 0, nameLength), appName);
                    try {
                        // Exceptions from RuntimeGuard.check are swallowed, so the activity starts
                        // whatever the check reports.
                        RuntimeGuard.check();
                    } catch (Exception e2) {
                        // a failed check does not stop the activity launch
                    }
                    activity2.startActivity(intent);
                    // This task completes only once something holding taskCompletionSource3,
                    // registered through zzax, sets it.
                    resultTask = taskCompletionSource3.getTask();
                }
                // Both paths, the 17057 failure and the launched activity, end here: zzd and zzc
                // are attached with the caller's source, so the outer task waits on the inner one.
                resultTask.addOnSuccessListener(new zzd(this, taskCompletionSource2)).addOnFailureListener(new zzc(this, taskCompletionSource2));
                // Results travel only through taskCompletionSource2; the return value is always
                // null.
                return null;
            default:
                return null;
        }
    }

    public static Object DlD(int action, Object... args) {
        // Same key-derived divisor as ilD; case 4 returns the shared instance, case 5 the log tag,
        // and case 6 runs zze on args[0] with the remaining four arguments.
        switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return zzb;
            case 5:
                return zza;
            case 6:
                ((zzf) args[0]).zze((FirebaseAuth) args[1], (zzbm) args[2], (Activity) args[3], (TaskCompletionSource) args[4]);
                return null;
            default:
                return null;
        }
    }

    public static String zzc() {
        return (String) DlD(334111);
    }

    /**
     * Starts the activity path for the given source; it returns before that source is completed.
     */
    private final void zze(FirebaseAuth firebaseAuth, zzbm authStorage, Activity activity, TaskCompletionSource taskCompletionSource) {
        ilD(277803, firebaseAuth, authStorage, activity, taskCompletionSource);
    }

    /**
     * Static entry taking the target instance first, which matches the argument order of DlD case
     * 6 and reaches the private zze.
     */
    public static void zzd(zzf helper, FirebaseAuth firebaseAuth, zzbm authStorage, Activity activity, TaskCompletionSource taskCompletionSource) {
        DlD(330358, helper, firebaseAuth, authStorage, activity, taskCompletionSource);
    }
}
