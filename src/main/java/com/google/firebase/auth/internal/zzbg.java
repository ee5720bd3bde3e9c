/*
 * Keeps a signed-in user and per-user token responses in an app-private SharedPreferences file,
 * and rebuilds the user from stored JSON. Each public entry point passes a fixed selector to
 * dispatch. Dispatch takes the selector modulo a runtime key and runs one case: read the stored
 * user, read a user's token response, remove a key, serialize and save a user, save a token
 * response, or parse user JSON. Reading the stored user checks a marker field first and then hands
 * the same JSONObject to the parsing case through zzf. Preference keys, JSON field names and log
 * text are all derived at runtime by shifting code points with seeds built from runtime values
 * XORed with constants.
 */
package com.google.firebase.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzne;
import com.google.android.gms.internal.firebase_auth_api.zzwf;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.CodecUtils;
import app.core.FileUtil;
import app.core.HashUtils;
import app.core.MersenneRandom;
import app.core.PcgRandom;
import app.core.PackageMetadata;
import app.core.PermissionHelper;
import app.core.ReflectionHelper;
import app.core.SecureRandomSource;
import app.core.SeedGenerator;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.SeededRandom;
import app.core.ShortTable;
import app.core.SlotTable;
import app.core.StringHelper;
import app.core.AppUtils;
import app.core.ByteScanner;

public final class zzbg {
    /**
     * Persistence key after the non-empty check; it is also formatted into the preferences file
     * name.
     */
    public final String zzb;
    /**
     * Application context rather than the caller's, so holding it does not keep an Activity alive.
     */
    public final Context zza;
    /**
     * Logger that reports serialization failures and parse failures at wtf level.
     */
    public final Logger zzd;
    /**
     * Preferences file used by every read, write and removal in dispatch; writes use apply, so
     * they are queued asynchronously instead of being committed before return.
     */
    public final SharedPreferences zzc;

    /**
     * Fails fast through Preconditions on a null context or a null or empty persistence key,
     * before any preferences file is opened.
     */
    public zzbg(Context context, String persistenceKey) {
        Preconditions.checkNotNull(context);
        // checkNotEmpty returns its argument, so the checked value is the one stored and
        // formatted.
        String persistenceKey2 = Preconditions.checkNotEmpty(persistenceKey);
        this.zzb = persistenceKey2;
        Context applicationContext = context.getApplicationContext();
        this.zza = applicationContext;
        // Mode 0 is MODE_PRIVATE; the file name is a derived format pattern with the persistence
        // key substituted by String.format.
        this.zzc = applicationContext.getSharedPreferences(String.format(ReflectionHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffff84a)), persistenceKey2), 0);
        // Casting to short keeps only the low 16 bits of the XOR, so the high bits of the constant
        // never affect the seed.
        short tagSeed = (short) (SeedTable.getCachedIndex() ^ 0x5ad1);
        short tagOffset = (short) (SeedTable.getCachedIndex() ^ 0x23a6);
        // Decodes the logger tag code point by code point.
        int[] tagChars = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagCount = 0;
        while (tagStream.hasNext()) {
            int codePoint = tagStream.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each code point is turned into a value, lowered by seed plus index and by the
            // offset, then turned back; with seed 5, offset 2 and index 3, a value of 100 becomes
            // 100 - 8 - 2 = 90.
            tagChars[tagCount] = strategy.fromValue(strategy.toValue(codePoint) - (tagSeed + tagCount) - tagOffset);
            tagCount++;
        }
        // Only the first tagCount entries are used, which matches the number of code points read.
        String tag = new String(tagChars, 0, tagCount);
        this.zzd = new Logger(tag, new String[0]);
    }

    /**
     * Parses user JSON by routing it to the parsing case of dispatch; the result is cast to zzx,
     * so that case must return a zzx or null.
     */
    private final zzx zzf(JSONObject userJson) {
        return (zzx) dispatch(180199, userJson);
    }

    /**
     * Public entry for a raw selector and its arguments; the count and types of the arguments must
     * match what the reached case casts, or that cast throws.
     */
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    /**
     * Each case reads args by position, and any selector whose remainder matches no case returns
     * null without touching args.
     */
    private Object dispatch(int method, Object... args) {
        // The selector is reduced modulo a runtime key before dispatch.
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Loads the stored user. Returns null if the stored string is missing or empty, is not
            // valid JSON, lacks the marker field, or holds a marker other than the expected one.
            case 1: {
                short markerSeed = (short) (SeedProvider.getIntKey() ^ 0xffffead2);
                int[] markerChars = new int["".length()];
                CharStream markerStream = new CharStream("");
                int markerCount = 0;
                while (markerStream.hasNext()) {
                    int codePoint = markerStream.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Here the shift is added: index 0 gets the seed alone, index 1 gets the seed
                    // plus one, and so on.
                    markerChars[markerCount] = strategy.fromValue(markerSeed + markerCount + strategy.toValue(codePoint));
                    markerCount++;
                }
                String markerKey = new String(markerChars, 0, markerCount);
                SharedPreferences sharedPreferences = this.zzc;
                short prefSeed = (short) (SeedGenerator.nextInt() ^ 0x4dba);
                int[] prefChars = new int["".length()];
                CharStream prefStream = new CharStream("");
                int prefCount = 0;
                while (prefStream.hasNext()) {
                    int codePoint = prefStream.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // The amount subtracted is seed XOR index, not seed plus index; with seed 12,
                    // index 1 subtracts 13 and index 4 subtracts 8.
                    prefChars[prefCount] = strategy.fromValue(strategy.toValue(codePoint) - (prefSeed ^ prefCount));
                    prefCount++;
                }
                String currentUserKey = new String(prefChars, 0, prefCount);
                // A null default makes an absent entry fall into the isEmpty check below.
                String currentUserJson = sharedPreferences.getString(currentUserKey, null);
                if (TextUtils.isEmpty(currentUserJson)) {
                    return null;
                }
                JSONObject json;
                try {
                    json = new JSONObject(currentUserJson);
                    // The marker field must exist before its value is compared; without it the
                    // record is not treated as a user.
                    if (!json.has(markerKey)) {
                        return null;
                    }
                } catch (Exception e) {
                    return null;
                }
                short expectedSeed = (short) (SeededRandom.nextSecureInt() ^ 0xffff9313);
                short expectedOffset = (short) (SeededRandom.nextSecureInt() ^ 0xffffc667);
                int[] expectedChars = new int["".length()];
                CharStream expectedStream = new CharStream("");
                int expectedCount = 0;
                while (expectedStream.hasNext()) {
                    int codePoint = expectedStream.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Seed, index and offset are all added to each value.
                    expectedChars[expectedCount] = strategy.fromValue(expectedSeed + expectedCount + strategy.toValue(codePoint) + expectedOffset);
                    expectedCount++;
                }
                String expectedMarker = new String(expectedChars, 0, expectedCount);
                try {
                    // The comparison ignores case, so a stored marker that differs only in letter
                    // case still passes; on a match, the whole JSONObject goes to the parsing
                    // case.
                    if (expectedMarker.equalsIgnoreCase(json.optString(markerKey))) {
                        return zzf(json);
                    }
                } catch (Exception e) {
                    // An unreadable stored entry counts as no stored user.
                }
                return null;
            }
            // Reads one user's token response, stored under a derived pattern formatted with that
            // user's uid; the string is passed to zzwf.zzd only when present, otherwise null is
            // returned.
            case 2: {
                // Casting args[0] throws ClassCastException for a non-user argument and
                // ArrayIndexOutOfBoundsException when no argument is passed.
                FirebaseUser currentUser = (FirebaseUser) args[0];
                // A null user fails here, before getUid is called.
                Preconditions.checkNotNull(currentUser);
                SharedPreferences sharedPreferences = this.zzc;
                String currentUserTokensKey = String.format(StringHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1973)), currentUser.getUid());
                String currentUserJson = sharedPreferences.getString(currentUserTokensKey, null);
                if (currentUserJson != null) {
                    return zzwf.zzd(currentUserJson);
                }
                return null;
            }
            // Removes exactly the given preference key; removing a key that is absent leaves the
            // file unchanged.
            case 3: {
                String key2 = (String) args[0];
                this.zzc.edit().remove(key2).apply();
                return null;
            }
            // Serializes the user to JSON and saves it. Only users whose runtime class is zzx or a
            // subclass are serialized; any other FirebaseUser leaves jsonString null, so nothing
            // is written.
            case 4: {
                FirebaseUser currentUser2 = (FirebaseUser) args[0];
                Preconditions.checkNotNull(currentUser2);
                JSONObject jsonObject = new JSONObject();
                String jsonString = null;
                // isAssignableFrom on the runtime class accepts zzx and its subclasses, which
                // guarantees the cast below succeeds.
                if (zzx.class.isAssignableFrom(currentUser2.getClass())) {
                    zzx firebaseUserImpl = (zzx) currentUser2;
                    try {
                        short stateSeed = (short) (PcgRandom.getInt() ^ 0xffff9619);
                        int[] stateChars = new int["".length()];
                        CharStream stateStream = new CharStream("");
                        int stateCount = 0;
                        while (stateStream.hasNext()) {
                            int codePoint = stateStream.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Seed XOR index is added here, the additive form of the pattern used
                            // for the current-user key.
                            stateChars[stateCount] = strategy.fromValue((stateSeed ^ stateCount) + strategy.toValue(codePoint));
                            stateCount++;
                        }
                        String userStateKey = new String(stateChars, 0, stateCount);
                        jsonObject.put(userStateKey, firebaseUserImpl.zzf());
                        short appNameSeed = (short) (SeededRandom.nextSecureInt() ^ 0xffffa9ca);
                        int[] appNameChars = new int["".length()];
                        CharStream appNameStream = new CharStream("");
                        int appNameCount = 0;
                        while (appNameStream.hasNext()) {
                            int codePoint = appNameStream.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] table = ShortTable.values;
                            // Because + binds tighter than ^, the table entry is XORed with seed
                            // plus index; the table is indexed modulo its length, so it repeats
                            // for longer strings.
                            appNameChars[appNameCount] = strategy.fromValue(value - (table[appNameCount % table.length] ^ appNameSeed + appNameCount));
                            appNameCount++;
                        }
                        String appNameKey = new String(appNameChars, 0, appNameCount);
                        jsonObject.put(appNameKey, firebaseUserImpl.zza().getName());
                        String markerKey = CodecUtils.decodeWithKey("", (short) (SeedProvider.getIntKey() ^ 0xffffbc13));
                        String markerValue = CodecUtils.decodeWithKeys("", (short) (SeedProvider.getIntKey() ^ 0xfffffbca), (short) (SeedProvider.getIntKey() ^ 0xffffbced));
                        jsonObject.put(markerKey, markerValue);
                        // The provider array is written only when zzo() is non-null; each element
                        // is what zzb() returns for one zzt.
                        if (firebaseUserImpl.zzo() != null) {
                            JSONArray jSONArray = new JSONArray();
                            List<zzt> accounts = firebaseUserImpl.zzo();
                            for (int i = 0; i < accounts.size(); i++) {
                                jSONArray.put(accounts.get(i).zzb());
                            }
                            jsonObject.put(HashUtils.decodeName("", (short) (SeedTable.getCachedIndex() ^ 0x41a1)), jSONArray);
                        }
                        short anonymousSeed = (short) (SlotTable.mainClassHash() ^ 0x5feb);
                        int[] anonymousChars = new int["".length()];
                        CharStream anonymousStream = new CharStream("");
                        int anonymousCount = 0;
                        while (anonymousStream.hasNext()) {
                            int codePoint = anonymousStream.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // The seed appears twice, so the shift is twice the seed plus the
                            // index; seed 7 at index 3 subtracts 17.
                            anonymousChars[anonymousCount] = strategy.fromValue(strategy.toValue(codePoint) - (anonymousSeed + anonymousSeed + anonymousCount));
                            anonymousCount++;
                        }
                        String anonymousKey = new String(anonymousChars, 0, anonymousCount);
                        jsonObject.put(anonymousKey, firebaseUserImpl.isAnonymous());
                        String fixedValueKey = FileUtil.decodeStringOffset("", (short) (SecureRandomSource.nextInt() ^ 0x17a8), (short) (SecureRandomSource.nextInt() ^ 0x1b73));
                        String fixedValue = PermissionHelper.decodeScrambled("", (short) (PcgRandom.getInt() ^ 0xffffce77), (short) (PcgRandom.getInt() ^ 0xffffcec8));
                        jsonObject.put(fixedValueKey, fixedValue);
                        // Metadata is optional. When present it is cast to zzz, so any other
                        // metadata type throws ClassCastException, which the catch below wraps in
                        // zzne.
                        if (firebaseUserImpl.getMetadata() != null) {
                            short metadataSeed = (short) (SeedTable.getCachedIndex() ^ 0x7b5d);
                            int[] metadataChars = new int["".length()];
                            CharStream metadataStream = new CharStream("");
                            int metadataCount = 0;
                            while (metadataStream.hasNext()) {
                                int codePoint = metadataStream.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                metadataChars[metadataCount] = strategy.fromValue(strategy.toValue(codePoint) - (metadataSeed + metadataCount));
                                metadataCount++;
                            }
                            String metadataKey = new String(metadataChars, 0, metadataCount);
                            jsonObject.put(metadataKey, ((zzz) firebaseUserImpl.getMetadata()).zza());
                        }
                        // Enrolled factors come from a zzac wrapper around the user; the field is
                        // written only for a non-empty list, so a user without factors has no such
                        // key.
                        List<MultiFactorInfo> enrolledFactors = new zzac(firebaseUserImpl).getEnrolledFactors();
                        if (!enrolledFactors.isEmpty()) {
                            JSONArray array = new JSONArray();
                            for (int i2 = 0; i2 < enrolledFactors.size(); i2++) {
                                // Each factor contributes the JSONObject that its toJson returns.
                                array.put(enrolledFactors.get(i2).toJson());
                            }
                            short factorsSeed = (short) (SeedProvider.getIntKey() ^ 0xffffcfb5);
                            short factorsOffset = (short) (SeedProvider.getIntKey() ^ 0xffffdb49);
                            int[] factorsChars = new int["".length()];
                            CharStream factorsStream = new CharStream("");
                            int factorsCount = 0;
                            while (factorsStream.hasNext()) {
                                int codePoint = factorsStream.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                // The offset is added back after seed plus index is subtracted.
                                factorsChars[factorsCount] = strategy.fromValue(strategy.toValue(codePoint) - (factorsSeed + factorsCount) + factorsOffset);
                                factorsCount++;
                            }
                            String enrolledFactorsKey = new String(factorsChars, 0, factorsCount);
                            jsonObject.put(enrolledFactorsKey, array);
                        }
                        // The string is built only after every field is put, so a failure part way
                        // through writes nothing.
                        jsonString = jsonObject.toString();
                    } catch (Exception e2) {
                        Logger logger = this.zzd;
                        logger.wtf(HashUtils.decodeNameWithKeys("", (short) (PcgRandom.getInt() ^ 0xffff9622), (short) (PcgRandom.getInt() ^ 0xffffe84a)), e2, new Object[0]);
                        throw new zzne(e2);
                    }
                }
                // A null or empty jsonString, as for a non-zzx user, skips the write.
                if (!TextUtils.isEmpty(jsonString)) {
                    // apply queues the disk write, but reads made afterwards through the same
                    // preferences object already see the new value.
                    this.zzc.edit().putString(StringHelper.transformString("", (short) (SeedTable.getCachedIndex() ^ 0x5774)), jsonString).apply();
                }
                return null;
            }
            // Saves a token response for one user under the uid-formatted key; both arguments must
            // be non-null, and the stored string is the response's zzh().
            case 5: {
                FirebaseUser user = (FirebaseUser) args[0];
                zzwf tokenResponse = (zzwf) args[1];
                Preconditions.checkNotNull(user);
                Preconditions.checkNotNull(tokenResponse);
                SharedPreferences sharedPreferences2 = this.zzc;
                sharedPreferences2.edit().putString(String.format(FileUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x45a), (short) (SeedGenerator.nextInt() ^ 0x1368)), user.getUid()), tokenResponse.zzh()).apply();
                return null;
            }
            // Rebuilds a zzx from JSON. Fields read with get* are required and throw JSONException
            // when missing, which the final catch turns into a logged null; fields read with opt*
            // fall back to defaults.
            case 7: {
                JSONObject json = (JSONObject) args[0];
                short timeSeed = (short) (SeededRandom.nextSecureInt() ^ 0xffffa988);
                short timeStep = (short) (SeededRandom.nextSecureInt() ^ 0xfffff6a0);
                int[] timeChars = new int["".length()];
                CharStream timeStream = new CharStream("");
                int timeCount = 0;
                while (timeStream.hasNext()) {
                    int codePoint = timeStream.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    short[] table = ShortTable.values;
                    // By precedence the table entry is XORed with index times step plus seed; with
                    // step 3, seed 10 and index 2, the entry is XORed with 16.
                    timeChars[timeCount] = strategy.fromValue(value - (table[timeCount % table.length] ^ timeCount * timeStep + timeSeed));
                    timeCount++;
                }
                String enrollmentTimeKey = new String(timeChars, 0, timeCount);
                short mfaSeed = (short) (SeededRandom.nextSecureInt() ^ 0xffff98d2);
                int[] mfaChars = new int["".length()];
                CharStream mfaStream = new CharStream("");
                int mfaCount = 0;
                while (mfaStream.hasNext()) {
                    int codePoint = mfaStream.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    mfaChars[mfaCount] = strategy.fromValue(strategy.toValue(codePoint) - (mfaSeed + mfaCount));
                    mfaCount++;
                }
                String mfaInfoKey = new String(mfaChars, 0, mfaCount);
                // These two keys are computed before the try, so a failure while deriving them is
                // not handled by its catch.
                String userIdKey = AppUtils.decryptStringWithKeys("", (short) (SeedProvider.getIntKey() ^ 0xffffcada), (short) (SeedProvider.getIntKey() ^ 0xffffb1d8));
                String tokenResponseStringKey = HashUtils.decodeNameWithKeys("", (short) (PcgRandom.getInt() ^ 0xffffbe2f), (short) (PcgRandom.getInt() ^ 0xffffd3d4));
                try {
                    // The token string, the app name and a boolean flag are required; getString
                    // and getBoolean throw if any of them is absent.
                    String token = json.getString(tokenResponseStringKey);
                    String apiKeyKey = StringHelper.transformString("", (short) (SecureRandomSource.nextInt() ^ 0x6ba1));
                    String apiKey = json.getString(apiKeyKey);
                    String localeKey = FileUtil.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x54e4), (short) (SlotTable.mainClassHash() ^ 0x703b));
                    boolean hasMultifactor = json.getBoolean(localeKey);
                    // This default is replaced by the string read next whenever that read
                    // succeeds.
                    String localeTag = PackageMetadata.decodeString("", (short) (SecureRandomSource.nextInt() ^ 0x11e0), (short) (SecureRandomSource.nextInt() ^ 0x691));
                    short localeSeed = (short) (PcgRandom.getInt() ^ 0xffffdc75);
                    int[] localeChars = new int["".length()];
                    CharStream localeStream = new CharStream("");
                    int localeCount = 0;
                    while (localeStream.hasNext()) {
                        int codePoint = localeStream.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        localeChars[localeCount] = strategy.fromValue(localeSeed + localeCount + strategy.toValue(codePoint));
                        localeCount++;
                    }
                    String isAnonymousKey = new String(localeChars, 0, localeCount);
                    // getString throws when this field is missing, which sends the whole parse to
                    // the catch at the end.
                    String storedLocale = json.getString(isAnonymousKey);
                    if (storedLocale != null) {
                        localeTag = storedLocale;
                    }
                    short userInfosSeed = (short) (SeededRandom.nextSecureInt() ^ 0xffff9f2d);
                    int[] userInfosChars = new int["".length()];
                    CharStream userInfosStream = new CharStream("");
                    int userInfosCount = 0;
                    while (userInfosStream.hasNext()) {
                        int codePoint = userInfosStream.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        userInfosChars[userInfosCount] = strategy.fromValue(strategy.toValue(codePoint) - (userInfosSeed ^ userInfosCount));
                        userInfosCount++;
                    }
                    String userInfosKey = new String(userInfosChars, 0, userInfosCount);
                    // Provider entries are stored as JSON strings and each is parsed on its own;
                    // the list is presized to the array length.
                    JSONArray providerUserInfoJsonArray = json.getJSONArray(userInfosKey);
                    int length = providerUserInfoJsonArray.length();
                    List<zzt> providerUserInfos = new ArrayList<>(length);
                    String displayNameKey;
                    String uidKey;
                    int i3 = 0;
                    // displayNameKey and uidKey are assigned before the exit test on every pass,
                    // so they are set even for an empty array and stay available for the
                    // multi-factor entries parsed after the loop.
                    while (true) {
                        displayNameKey = ByteScanner.decodeName("", (short) (SlotTable.mainClassHash() ^ 0x3804), (short) (SlotTable.mainClassHash() ^ 0x4d5a));
                        uidKey = StringHelper.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x107a));
                        if (i3 >= length) {
                            break;
                        }
                        String json_str = providerUserInfoJsonArray.getString(i3);
                        JSONObject json2;
                        try {
                            json2 = new JSONObject(json_str);
                        } catch (JSONException ex) {
                            Log.d(FileUtil.decodeStringOffset("", (short) (SecureRandomSource.nextInt() ^ 0x1d9f), (short) (SecureRandomSource.nextInt() ^ 0x2226)), PermissionHelper.decodeScrambled("", (short) (SecureRandomSource.nextInt() ^ 0x795b), (short) (SecureRandomSource.nextInt() ^ 0x3d3c)));
                            throw new zzne(ex);
                        }
                        short providerSeed = (short) (SeedGenerator.nextInt() ^ 0x2b01);
                        int[] providerChars = new int["".length()];
                        CharStream providerStream = new CharStream("");
                        int providerCount = 0;
                        while (providerStream.hasNext()) {
                            int codePoint = providerStream.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            providerChars[providerCount] = strategy.fromValue((providerSeed ^ providerCount) + strategy.toValue(codePoint));
                            providerCount++;
                        }
                        String providerFieldKey = new String(providerChars, 0, providerCount);
                        // Seven optString fields default to an empty string and the optBoolean
                        // field defaults to false when absent, so a sparse entry still produces a
                        // zzt.
                        zzt providerUserInfo = new zzt(json2.optString(providerFieldKey), json2.optString(AppUtils.decryptString("", (short) (SeededRandom.nextSecureInt() ^ 0xffffbdc2))), json2.optString(CodecUtils.decodeWithKey("", (short) (SlotTable.mainClassHash() ^ 0x12df))), json2.optString(uidKey), json2.optString(displayNameKey), json2.optString(CodecUtils.decodeWithKeys("", (short) (SecureRandomSource.nextInt() ^ 0xd62), (short) (SecureRandomSource.nextInt() ^ 0x257b))), json2.optBoolean(HashUtils.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0xfffff744))), json2.optString(ReflectionHelper.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffff860b))));
                        providerUserInfos.add(providerUserInfo);
                        i3++;
                    }
                    // FirebaseApp.getInstance looks up an app by name among the initialized apps,
                    // so the stored name must match one already initialized in this process.
                    FirebaseApp app2 = FirebaseApp.getInstance(apiKey);
                    zzx firebaseUserImpl2 = new zzx(app2, providerUserInfos);
                    // A token response is attached only when the token string is non-empty.
                    if (!TextUtils.isEmpty(token)) {
                        firebaseUserImpl2.zzh(zzwf.zzd(token));
                    }
                    // zzm() runs only when the stored boolean flag is false.
                    if (!hasMultifactor) {
                        firebaseUserImpl2.zzm();
                    }
                    firebaseUserImpl2.zzl(localeTag);
                    // If this field is present but is not a JSON object, getJSONObject throws and
                    // the outer catch returns null for the whole user; a bad timestamp, by
                    // contrast, only drops the metadata.
                    if (json.has(userIdKey)) {
                        JSONObject userMetadataJson = json.getJSONObject(userIdKey);
                        zzz metadata = null;
                        if (userMetadataJson != null) {
                            short firstSeed = (short) (SeedProvider.getIntKey() ^ 0xffffaad5);
                            int[] firstChars = new int["".length()];
                            CharStream firstStream = new CharStream("");
                            int firstCount = 0;
                            while (firstStream.hasNext()) {
                                int codePoint = firstStream.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                firstChars[firstCount] = strategy.fromValue(strategy.toValue(codePoint) - (firstSeed + firstCount));
                                firstCount++;
                            }
                            String firstTimestampKey = new String(firstChars, 0, firstCount);
                            try {
                                long firstTimestamp = userMetadataJson.getLong(firstTimestampKey);
                                String secondTimestampKey = AppUtils.decryptStringWithKeys("", (short) (SeedTable.getCachedIndex() ^ 0x1fd5), (short) (SeedTable.getCachedIndex() ^ 0x5dd7));
                                // Both longs are required, and the first is read before the second
                                // key is computed; if the first is missing, the second is never
                                // looked at.
                                metadata = new zzz(firstTimestamp, userMetadataJson.getLong(secondTimestampKey));
                            } catch (JSONException ex) {
                                // Unreadable metadata leaves the user without metadata.
                            }
                        }
                        if (metadata != null) {
                            firebaseUserImpl2.zzr(metadata);
                        }
                    }
                    // Without the multi-factor field, the user built so far is returned as it is.
                    if (!json.has(mfaInfoKey)) {
                        return firebaseUserImpl2;
                    }
                    JSONArray mfaInfoJsonArray = json.getJSONArray(mfaInfoKey);
                    if (mfaInfoJsonArray == null) {
                        return firebaseUserImpl2;
                    }
                    List<MultiFactorInfo> multiFactorInfoList = new ArrayList<>();
                    int i4 = 0;
                    while (i4 < mfaInfoJsonArray.length()) {
                        String mfaInfoString = mfaInfoJsonArray.getString(i4);
                        // Each entry is a JSON string; one that does not parse throws
                        // JSONException into the outer catch.
                        JSONObject mfaInfoJson = new JSONObject(mfaInfoString);
                        short factorSeed = (short) (SeedProvider.getIntKey() ^ 0xffffa48b);
                        short factorStep = (short) (SeedProvider.getIntKey() ^ 0xffff941d);
                        int[] factorChars = new int["".length()];
                        CharStream factorStream = new CharStream("");
                        int factorCount = 0;
                        while (factorStream.hasNext()) {
                            int codePoint = factorStream.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Here index times step is XORed with the seed, and the result is
                            // added; step 4, seed 9 and index 2 give 8 XOR 9 = 1.
                            factorChars[factorCount] = strategy.fromValue((factorCount * factorStep ^ factorSeed) + strategy.toValue(codePoint));
                            factorCount++;
                        }
                        String phoneFactorId = new String(factorChars, 0, factorCount);
                        String factorIdKey = StringHelper.transformString("", (short) (SlotTable.mainClassHash() ^ 0x1e35));
                        PhoneMultiFactorInfo phoneMultiFactorInfo = null;
                        // Only entries whose factor id equals the derived phone factor id become
                        // PhoneMultiFactorInfo objects.
                        if (phoneFactorId.equals(mfaInfoJson.optString(factorIdKey))) {
                            // A matching entry without the enrollment-time field throws
                            // IllegalArgumentException, which the outer catch turns into a null
                            // result for the whole user.
                            if (!mfaInfoJson.has(enrollmentTimeKey)) {
                                throw new IllegalArgumentException(PackageMetadata.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0xffffe761), (short) (SeededRandom.nextSecureInt() ^ 0xffffc22a)));
                            }
                            short phoneSeed = (short) (SecureRandomSource.nextInt() ^ 0x1e53);
                            short phoneStep = (short) (SecureRandomSource.nextInt() ^ 0xa5e);
                            int[] phoneChars = new int["".length()];
                            CharStream phoneStream = new CharStream("");
                            int phoneCount = 0;
                            while (phoneStream.hasNext()) {
                                int codePoint = phoneStream.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                short[] table = ShortTable.values;
                                // By precedence the table entry is XORed with twice the seed plus
                                // index times step, and the result is added to the value.
                                phoneChars[phoneCount] = strategy.fromValue((table[phoneCount % table.length] ^ phoneSeed + phoneSeed + phoneCount * phoneStep) + value);
                                phoneCount++;
                            }
                            String phoneNumberKey = new String(phoneChars, 0, phoneCount);
                            // The uid and display-name keys computed in the provider loop are
                            // reused here; missing fields default to an empty string, or to 0 for
                            // the enrollment time.
                            String phoneNumber = mfaInfoJson.optString(phoneNumberKey);
                            String displayName = mfaInfoJson.optString(displayNameKey);
                            long enrollmentTime = mfaInfoJson.optLong(enrollmentTimeKey);
                            String uid = mfaInfoJson.optString(uidKey);
                            phoneMultiFactorInfo = new PhoneMultiFactorInfo(phoneNumber, displayName, enrollmentTime, uid);
                        }
                        multiFactorInfoList.add(phoneMultiFactorInfo);
                        i4++;
                    }
                    // The list is handed to zzi() in stored order.
                    firebaseUserImpl2.zzi(multiFactorInfoList);
                    return firebaseUserImpl2;
                } catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | zzne ex3) {
                    this.zzd.wtf(ex3);
                    return null;
                }
            }
            // Remainders that have no case, including 0 and 6, return null.
            default:
                return null;
        }
    }

    /**
     * With no arguments, only the stored-user case or the default can finish without throwing, so
     * this returns that user or null.
     */
    public final FirebaseUser zza() {
        return (FirebaseUser) dispatch(131391, new Object[0]);
    }

    /**
     * Passes one user; the result is cast to zzwf, so the selector must reach a case that returns
     * that type or null.
     */
    public final zzwf zzb(FirebaseUser firebaseUser) {
        return (zzwf) dispatch(180194, firebaseUser);
    }

    /**
     * Passes one key; among the cases, only key removal casts its argument to String.
     */
    public final void zzc(String key) {
        dispatch(41297, key);
    }

    /**
     * Passes a user and a token response, the only pair of arguments that any case reads, namely
     * the token-saving case.
     */
    public final void zze(FirebaseUser firebaseUser, zzwf tokenResponse) {
        dispatch(142657, firebaseUser, tokenResponse);
    }

    /**
     * Passes one user and ignores the result; both the user-saving case and the token-reading case
     * take a single FirebaseUser.
     */
    public final void zzd(FirebaseUser firebaseUser) {
        dispatch(93854, firebaseUser);
    }
}
