/*
 * Moves Status objects into and out of Intent extras with SafeParcelableSerializer, and turns a
 * JSON error payload into a Status through zzai.zza. A static table zza maps error keys to
 * messages and is filled once when the class loads, from strings rebuilt at run time. nND is the
 * single dispatcher: each public method passes it a fixed code and its arguments, and the code's
 * remainder against a key-derived value picks the case. Reading a Status back requires zzd to
 * accept the Intent first.
 */
package com.google.firebase.auth.internal;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;
import app.core.BuildSeed;
import app.core.CharDecoder;
import app.core.CharStream;
import app.core.ClassSeed;
import app.core.CodeStrategy;
import app.core.KeyedDecoder;
import app.core.MersenneRandom;
import app.core.OffsetDecoder;
import app.core.PairDecoder;
import app.core.PcgRandom;
import app.core.SeedGenerator;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.SeededRandom;
import app.core.ShortTable;
import app.core.StringUnmasker;
import app.core.TextDecoder;

public final class zzbl {
    /**
     * Raw HashMap shared by every caller. It is written only by the static initializer and
     * afterwards only read, through containsKey and get in nND.
     */
    public static final Map zza = new HashMap<>();

    // Error code to message table, built from encoded strings.
    static {
        // Five entries follow. Each name and message is rebuilt the same way: walk a CharStream,
        // pick a CodeStrategy per code point, adjust its offset by a key made from a seed source
        // XORed with a constant plus the index, then map back with shift.
        short firstKey = (short) (BuildSeed.get() ^ 0x454e);
        int[] firstChars = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstIdx = 0;
        while (firstStream.hasNext()) {
            int ord = firstStream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ord);
            int pos = strategy.offset(ord);
            short[] table = ShortTable.table;
            // This variant also mixes in ShortTable.table. Indexing it modulo its length wraps
            // around for input of any length.
            firstChars[firstIdx] = strategy.shift((table[firstIdx % table.length] ^ firstKey + firstKey + firstIdx) + pos);
            firstIdx++;
        }
        // HashMap keeps one value per key, so a later entry with an equal name would replace this
        // message.
        zza.put(new String(firstChars, 0, firstIdx),
                TextDecoder.decode("",
                (short) (MersenneRandom.nextInt() ^ 0xffffd6f2)));
        zza.put(AppUtils.decryptStringWithKey("", (short) (SeededRandom.nextSecureInt() ^ 0x2dce)),
                CharDecoder.decode("", (short) (BuildSeed.get() ^ 0x6b97)));
        short thirdKeyA = (short) (SeedGenerator.nextInt() ^ 0x8ab);
        short thirdKeyB = (short) (SeedGenerator.nextInt() ^ 0x23a5);
        int[] thirdChars = new int["".length()];
        CharStream thirdStream = new CharStream("");
        int thirdIdx = 0;
        while (thirdStream.hasNext()) {
            int ord = thirdStream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ord);
            // Here the per-character key is the index times thirdKeyB, XORed with thirdKeyA, and
            // it is subtracted rather than added.
            thirdChars[thirdIdx] = strategy.shift(strategy.offset(ord) - (thirdIdx * thirdKeyB ^ thirdKeyA));
            thirdIdx++;
        }
        String thirdName = new String(thirdChars, 0, thirdIdx);
        short thirdValueKey = (short) (SeedProvider.getIntKey() ^ 0xffffa520);
        int[] thirdValueChars = new int["".length()];
        CharStream thirdValueStream = new CharStream("");
        int thirdValueIdx = 0;
        while (thirdValueStream.hasNext()) {
            int ord = thirdValueStream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ord);
            // The value adds twice the key plus the index, so the same offset at different
            // positions yields different characters.
            thirdValueChars[thirdValueIdx] = strategy.shift(thirdValueKey + thirdValueKey + thirdValueIdx + strategy.offset(ord));
            thirdValueIdx++;
        }
        zza.put(thirdName, new String(thirdValueChars, 0, thirdValueIdx));
        short fourthKey = (short) (PcgRandom.getInt() ^ 0xffffefb3);
        int[] fourthChars = new int[""
                .length()];
        CharStream fourthStream = new CharStream("");
        int fourthIdx = 0;
        while (fourthStream.hasNext()) {
            int ord = fourthStream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ord);
            fourthChars[fourthIdx] = strategy.shift(strategy.offset(ord) - (fourthKey + fourthKey + fourthIdx));
            fourthIdx++;
        }
        String fourthName = new String(fourthChars, 0, fourthIdx);
        short fourthValueKeyA = (short) (ClassSeed.get() ^ 0x429f);
        short fourthValueKeyB = (short) (ClassSeed.get() ^ 0x1a7);
        int[] fourthValueChars = new int["".length()];
        CharStream fourthValueStream = new CharStream("");
        int fourthValueIdx = 0;
        while (fourthValueStream.hasNext()) {
            int ord = fourthValueStream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ord);
            // Subtracts keyA plus the index, then keyB, from each offset.
            fourthValueChars[fourthValueIdx] = strategy.shift(strategy.offset(ord) - (fourthValueKeyA + fourthValueIdx) - fourthValueKeyB);
            fourthValueIdx++;
        }
        zza.put(fourthName, new String(fourthValueChars, 0, fourthValueIdx));
        short fifthKeyA = (short) (ClassSeed.get() ^ 0x49e6);
        short fifthKeyB = (short) (ClassSeed.get() ^ 0x7379);
        int[] fifthChars = new int["".length()];
        CharStream fifthStream = new CharStream("");
        int fifthIdx = 0;
        while (fifthStream.hasNext()) {
            int ord = fifthStream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ord);
            int pos = strategy.offset(ord);
            short[] table = ShortTable.table;
            // Combines the table entry with the index times fifthKeyB plus fifthKeyA, and
            // subtracts the result.
            fifthChars[fifthIdx] = strategy.shift(pos - (table[fifthIdx % table.length] ^ fifthIdx * fifthKeyB + fifthKeyA));
            fifthIdx++;
        }
        zza.put(new String(fifthChars, 0, fifthIdx),
                StringUnmasker.decode("",
                (short) (MersenneRandom.nextInt() ^ 0xffff9790)));
    }

    // Static calls are routed by code; the modulus comes from a runtime key.
    public static Object nND(int code, Object... args) {
        Object result = null;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Intent intent = (Intent) args[0];
                // Preconditions throws on a null Intent or when zzd rejects it, instead of
                // returning null.
                Preconditions.checkNotNull(intent);
                Preconditions.checkArgument(zzd(intent));
                Parcelable.Creator creator = Status.CREATOR;
                // The extra key passed here must match the one used when writing, or no Status is
                // found.
                result = (Status) SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                        AppUtils.decryptStringWithKeys("",
                        (short) (PcgRandom.getInt() ^ 0xffff9b5c), (short) (PcgRandom.getInt() ^ 0xfffff396)), creator);
                break;
            }
            case 3: {
                String json = (String) args[0];
                // prefix is placed before the raw JSON in every fallback and error result.
                String prefix = KeyedDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffe875),
                        (short) (SeedProvider.getIntKey() ^ 0xffffcf40));
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String key1 = OffsetDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x77bb));
                    // getString throws JSONException when a field is absent, which sends control
                    // to the catch branch instead of the fallback below.
                    String val1 = jsonObject.getString(key1);
                    String key2 = PairDecoder.decode("", (short) (SeedTable.getCachedIndex() ^ 0x70ce), (short) (SeedTable.getCachedIndex() ^ 0x48c3));
                    String val2 = jsonObject.getString(key2);
                    // Falls back to prefix plus the raw JSON when either field is empty or the
                    // first field is not a key in zza. For example, an unrecognised first value
                    // gives zzai.zza(prefix + json).
                    if (TextUtils.isEmpty(val1) || TextUtils.isEmpty(val2) || !zza.containsKey(val1)) {
                        result = zzai.zza(prefix + json);
                        break;
                    }
                    // For a known key the text is the table message, then a rebuilt separator,
                    // then the second field's value.
                    StringBuilder builder = new StringBuilder().append((String) zza.get(val1));
                    short k1 = (short) (SeededRandom.nextSecureInt() ^ 0x640b);
                    short k2 = (short) (SeededRandom.nextSecureInt() ^ 0x3a53);
                    int[] sepChars = new int["".length()];
                    CharStream sepStream = new CharStream("");
                    int sepIdx = 0;
                    while (sepStream.hasNext()) {
                        int ord = sepStream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ord);
                        sepChars[sepIdx] = strategy.shift(k1 + sepIdx + strategy.offset(ord) - k2);
                        sepIdx++;
                    }
                    String sep = new String(sepChars, 0, sepIdx);
                    result = zzai.zza(builder.append(sep).append(val2).toString());
                } catch (JSONException ex) {
                    // Bad JSON or a missing field ends here. The result is prefix, the JSON, a
                    // rebuilt piece, the exception's localized message and another rebuilt piece,
                    // still wrapped by zzai.zza, so JSONException never reaches the caller.
                    String what = ex.getLocalizedMessage();
                    StringBuilder builder = new StringBuilder().append(prefix).append(json);
                    short fixedKey = (short) (MersenneRandom.nextInt() ^ 0xffff8115);
                    int[] fixedChars = new int["".length()];
                    CharStream fixedStream = new CharStream("");
                    int idx3 = 0;
                    while (fixedStream.hasNext()) {
                        int ord = fixedStream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ord);
                        fixedChars[idx3] = strategy.shift(fixedKey + idx3 + strategy.offset(ord));
                        idx3++;
                    }
                    StringBuilder withMessage = builder.append(new String(fixedChars, 0, idx3)).append(what);
                    short keyD = (short) (SeedGenerator.nextInt() ^ 0x3432);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int idx4 = 0;
                    while (stream4.hasNext()) {
                        int ord = stream4.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ord);
                        chars4[idx4] = strategy.shift(strategy.offset(ord) - (keyD ^ idx4));
                        idx4++;
                    }
                    result = zzai.zza(withMessage.append(new String(chars4, 0, idx4)).toString());
                }
                break;
            }
            case 4: {
                Intent intent2 = (Intent) args[0];
                Status status = (Status) args[1];
                short offset1 = (short) (SeedProvider.getIntKey() ^ 0xffffca76);
                short offset2 = (short) (SeedProvider.getIntKey() ^ 0xffffa47e);
                int[] key = new int[""
                        .length()];
                CharStream keyStream = new CharStream("");
                int keyIdx = 0;
                while (keyStream.hasNext()) {
                    int ord = keyStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ord);
                    key[keyIdx] = strategy.shift(offset1 + keyIdx + strategy.offset(ord) + offset2);
                    keyIdx++;
                }
                // Writes the Status under the rebuilt extra key. The deserialize case rebuilds its
                // key separately, so both must give the same name for a round trip to work.
                SafeParcelableSerializer.serializeToIntentExtra(status, intent2, new String(key, 0, keyIdx));
                break;
            }
            case 5: {
                Intent intent3 = (Intent) args[0];
                Preconditions.checkNotNull(intent3);
                short outerOffset = (short) (PcgRandom.getInt() ^ 0xffff9352);
                int[] outerChars = new int[""
                        .length()];
                CharStream outerStream = new CharStream("");
                int chIdx = 0;
                while (outerStream.hasNext()) {
                    int outerOrd = outerStream.next();
                    CodeStrategy strat = CodeStrategy.forCode(outerOrd);
                    int outerPos = strat.offset(outerOrd);
                    short[] table = ShortTable.table;
                    outerChars[chIdx] = strat.shift((table[chIdx % table.length] ^ outerOffset + outerOffset + chIdx) + outerPos);
                    chIdx++;
                }
                String outerKey = new String(outerChars, 0, chIdx);
                // Only the presence of the extra is checked, not whether it holds a readable
                // Status.
                result = intent3.hasExtra(outerKey);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Status zza(Intent intent) {
        // Casts whatever nND returns. A null from the default branch is passed on as null.
        return (Status) nND(60066, intent);
    }

    public static Status zzb(String jsonString) {
        // The JSON string is handed on unchanged; parsing and the table lookup happen inside nND.
        return (Status) nND(247767, jsonString);
    }

    public static void zzc(Intent intent, Status status) {
        // Any value returned by nND is ignored.
        nND(48806, intent, status);
    }

    public static boolean zzd(Intent intent) {
        // If nND reaches its default branch it returns null, and this unboxing then throws
        // NullPointerException.
        return (Boolean) nND(11267, intent);
    }
}
