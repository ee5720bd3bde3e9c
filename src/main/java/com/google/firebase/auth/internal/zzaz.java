/*
 * Converts JSON into plain Java maps and lists, and extracts the middle segment of a dot-separated
 * token as such a map. Every public method funnels into ZND with an argument of the matching type.
 * Object and array conversion call each other through zzd and zza, so nested JSON becomes nested
 * ArrayMap and ArrayList values. The token path decodes the segment from URL-safe base64, turns
 * the bytes into text and parses it through zzc, falling back to an empty map when the segment is
 * missing or cannot be decoded.
 */
package com.google.firebase.auth.internal;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzad;
import com.google.android.gms.internal.firebase_auth_api.zzne;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.FileUtil;
import app.core.HashUtils;
import runtime.KeyTable;
import app.core.MersenneRandom;
import runtime.OffsetTable;
import app.core.PermissionHelper;
import app.core.ReflectionHelper;
import app.core.SecureRandomSource;
import app.core.SeedProvider;
import app.core.SlotTable;

public final class zzaz {
    /**
     * Shared logger; ZND uses it to report tokens with too few segments and failures to turn the
     * segment's bytes into text.
     */
    public static final Logger zza;

    static {
        // Built once when the class loads, with a decoded tag and no extra prefix strings.
        String[] strArr = new String[0];
        String decodeName = HashUtils.decodeName("", (short) (KeyTable.getKey() ^ 0xffffb87c));
        zza = new Logger(decodeName, strArr);
    }

    // Dispatches by opcode: 2 converts a JSON array, 3 decodes the payload part of a dotted token,
    // 4 parses a JSON string into a map, 5 converts a JSON object into a map.
    public static Object ZND(int opcode, Object... args) {
        // Any Throwable, including a checked JSONException from an array or object lookup, leaves
        // through rethrow$ unchanged, so callers see it without a throws clause.
        try {
            Object result;
            switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 2: {
                    JSONArray jsonArray = (JSONArray) args[0];
                    ArrayList arrayList = new ArrayList<>();
                    result = arrayList;
                    // Index order is kept; nested arrays and objects recurse through zza and zzd,
                    // and every other element, such as a string or number, is added unchanged.
                    // Example: [1, {"a": [2]}] becomes a list holding 1 and a map whose key a maps
                    // to a list holding 2.
                    for (int index = 0; index < jsonArray.length(); index++) {
                        Object item = jsonArray.get(index);
                        if (item instanceof JSONArray) {
                            item = zza((JSONArray) item);
                        } else if (item instanceof JSONObject) {
                            item = zzd((JSONObject) item);
                        }
                        arrayList.add(item);
                    }
                    break;
                }
                case 3: {
                    String str = (String) args[0];
                    // A null or empty token throws IllegalArgumentException here, before any
                    // splitting.
                    Preconditions.checkNotEmpty(str);
                    List parts = zzad.zzb('.').zzd(str);
                    // At least two segments are needed because only the second is read: "abc"
                    // alone logs the token and yields an empty map, while "a.b.c" reads b.
                    if (parts.size() < 2) {
                        Logger logger = zzaz.zza;
                        String value = String.valueOf(str);
                        logger.e(ReflectionHelper.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x73e1)).concat(value));
                        result = new HashMap<>();
                        break;
                    }
                    String payload = (String) parts.get(1);
                    try {
                        // The segment is URL-safe base64 without padding; the bytes become text
                        // through a named charset, and zzc parses that text.
                        byte[] decodeUrlSafeNoPadding = Base64Utils.decodeUrlSafeNoPadding(payload);
                        String charsetName = FileUtil.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffec6b),
                                (short) (SeedProvider.getIntKey() ^ 0xffffc7f8));
                        result = zzc(new String(decodeUrlSafeNoPadding, charsetName));
                        // A null from zzc is replaced, so this path never returns null.
                        if (result == null) {
                            result = new HashMap<>();
                        }
                    } catch (UnsupportedEncodingException e) {
                        Logger logger = zzaz.zza;
                        Object[] objArr = new Object[0];
                        logger.e(PermissionHelper.decodeScrambled("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff80da), (short) (MersenneRandom.nextInt() ^ 0xffff947a)), e, objArr);
                        result = new HashMap<>();
                    }
                    break;
                }
                case 4: {
                    String str = (String) args[0];
                    // Null or empty input returns null without parsing.
                    boolean empty = TextUtils.isEmpty(str);
                    result = null;
                    if (empty) {
                        break;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        if (jsonObject != JSONObject.NULL) {
                            result = zzd(jsonObject);
                        }
                        break;
                    } catch (Exception e) {
                        short tagKey = (short) (SecureRandomSource.nextInt2() ^ 0x30e0);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int code = tagStream.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            tagCodes[tagLength] = strategy.shift(strategy.offset(code) - (tagKey + tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        short messageKey = (short) (OffsetTable.getOffset() ^ 0x5c3c);
                        short messageShift = (short) (OffsetTable.getOffset() ^ 0x6dc9);
                        int[] messageCodes = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int code = messageStream.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            messageCodes[messageLength] = strategy.shift(strategy.offset(code) - (messageKey + messageLength) + messageShift);
                            messageLength++;
                        }
                        Log.d(tag, new String(messageCodes, 0, messageLength));
                        throw new zzne(e);
                    }
                }
                case 5: {
                    JSONObject jsonObject = (JSONObject) args[0];
                    // Every key is copied; a nested array or object value is converted recursively
                    // through zza or zzd, and other values are stored as they are.
                    ArrayMap arrayMap = new ArrayMap<>();
                    result = arrayMap;
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object value = jsonObject.get(key);
                        if (value instanceof JSONArray) {
                            value = zza((JSONArray) value);
                        } else if (value instanceof JSONObject) {
                            value = zzd((JSONObject) value);
                        }
                        arrayMap.put(key, value);
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Passes the array to ZND and casts the reply; nested values come back as lists and maps.
     */
    @VisibleForTesting
    public static List zza(JSONArray jsonArray) {
        return (List) ZND(82590, jsonArray);
    }

    /**
     * Passes the string to ZND and returns the reply as a Map.
     */
    public static Map zzb(String str) {
        return (Map) ZND(259029, str);
    }

    /**
     * The token path uses this to parse decoded segment text; a null reply is replaced there with
     * an empty map.
     */
    public static Map zzc(String str) {
        return (Map) ZND(108870, str);
    }

    /**
     * Converts a JSON object to a map through ZND; the object and array converters recurse into
     * each other through this method and zza.
     */
    @VisibleForTesting
    public static Map zzd(JSONObject jsonObject) {
        return (Map) ZND(90101, jsonObject);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the original Throwable
        // leaves as it is.
        throw (T) thrown;
    }
}
