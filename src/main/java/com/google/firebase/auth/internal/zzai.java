/*
 * Converts an error string into a Play services Status. Entry point zza passes one string to the
 * dispatcher hND. Inside hND, the single-string case splits that string into a trimmed name and an
 * optional trimmed message, then calls zzb. zzb passes the pair back into hND, where the
 * two-argument case looks the name up among known names and maps it to a numeric status code.
 * Names that match nothing fall back to code 17499, with the name, and any message, kept in the
 * status text.
 */
package com.google.firebase.auth.internal;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.List;

import app.core.SlotTable;
import app.core.CodecUtils;
import app.core.StringHelper;
import app.core.PcgRandom;
import app.core.PermissionHelper;
import app.core.ReflectionHelper;
import app.core.CharStream;
import app.core.MersenneRandom;
import app.core.PackageMetadata;
import app.core.CodeStrategy;
import app.core.SeedTable;
import app.core.FileUtil;
import app.core.ShortTable;
import app.core.SecureRandomSource;
import app.core.HashUtils;
import app.core.SeededRandom;
import app.core.AppUtils;
import app.core.ByteScanner;
import app.core.SeedProvider;
import app.core.SeedGenerator;

/**
 * Stateless holder of static helpers. Every public entry point funnels through hND, so the class
 * keeps no fields and nothing needs to be set up before the first call.
 */
public final class zzai {

    /**
     * Accepts a raw error string, which may be null or empty, and returns the Status built from
     * it. It forwards to hND with an operation selector and casts the result, so it returns null
     * if that selector lands on the default branch.
     */
    public static Status zza(String error) {
        // The case that reads exactly one String from the argument array is case 1, so this call
        // expects __args[0] to be the raw error.
        return (Status) hND(172685, error);
    }

    /**
     * Shared dispatcher for both public helpers. The case chosen decides how many entries of
     * __args are read and what type they are cast to. Case 1 reads one String and case 2 reads
     * two, so passing fewer arguments than the chosen case reads throws
     * ArrayIndexOutOfBoundsException. Passing a non-String throws ClassCastException.
     */
    public static Object hND(int __op, Object... __args) {
        // Result slot used only by case 1. Case 2 returns its Status objects directly, so this
        // variable stays unassigned on that path.
        Status status;
        // The modulus comes from XOR-ing a constant with a value supplied at run time. Which case
        // a given __op reaches therefore depends on SeedProvider.getIntKey(). Any remainder other
        // than 1 or 2, including a negative one, reaches default and yields null.
        switch (__op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Parsing branch. It turns one free-form error string into a name and an optional
            // message, and delegates the mapping to zzb.
            case 1:
                String error = (String) __args[0];
                // TextUtils.isEmpty is true for both null and a zero-length string, so neither
                // value ever reaches the split below. Without this check a null input would throw
                // on split.
                if (TextUtils.isEmpty(error)) {
                    // Empty input gets the fallback code 17499 with no message, which is the same
                    // code the mapping branch uses for names it does not recognise.
                    status = new Status(17499);
                } else {
                    // Splits the error into a code name and an optional message
                    String[] parts = error.split(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 7370), (short) (SeededRandom.nextSecureInt() ^ 19863)), 2);
                    // Trimming the name matters because the lookup in zzb compares by exact
                    // equality. A name with a trailing space would otherwise miss every known name
                    // and fall back to 17499.
                    parts[0] = parts[0].trim();
                    // With limit 2 the array has length 1 when no separator is present, and length
                    // 2 otherwise. Checking the length first avoids an index error on input that
                    // has no separator.
                    if (parts.length > 1 && parts[1] != null) {
                        parts[1] = parts[1].trim();
                    }
                    // Wraps the array as a fixed-size list. Its size equals parts.length, so it is
                    // 1 or 2 at this point.
                    List<String> list = Arrays.asList(parts);
                    // Two elements means a message followed the separator. It may be empty after
                    // trimming, and is still passed on as an empty string rather than as null.
                    if (list.size() > 1) {
                        // Passes the trimmed name and the trimmed message into the mapping branch,
                        // via zzb, which re-enters hND.
                        status = zzb(list.get(0), list.get(1));
                    } else {
                        // With no separator the message is null. The mapping branch then produces
                        // a Status whose text is the name alone, instead of joining the name to a
                        // message.
                        status = zzb(list.get(0), null);
                    }
                }
                // Returns whatever zzb produced for a non-empty input, or the bare 17499 status
                // for an empty one.
                return status;
            // Mapping branch. The name, in __args[0], must be non-null because hashCode is called
            // on it. The message, in __args[1], may be null.
            case 2:
                // Starts at the fallback code, and is overwritten only when the name matches one
                // of the known entries.
                int errorCode = 17499;
                String errorCodeName = (String) __args[0];
                String errorMessage = (String) __args[1];
                // 65535 is the largest char value and lies outside the 0 to 68 range used by the
                // second switch. It therefore acts as a "no match" marker that leaves errorCode
                // untouched.
                char c = 65535;
                // Matches the error code name against the known names
                switch (errorCodeName.hashCode()) {
                    // Each hash case is only a prefilter. Different strings can share a hashCode,
                    // so every case also runs equals against the expected name and assigns c only
                    // when the strings really match. On a hash hit without an equals match, c
                    // stays 65535.
                    case -2130504259:
                        // The expected name is produced at run time by a decoder keyed with a
                        // short. The key is the low 16 bits of a run-time value XOR-ed with a
                        // constant.
                        if (errorCodeName.equals(PackageMetadata.decodeWithKey("", (short) (SlotTable.mainClassHash() ^ 0x5609)))) {
                            c = 67;
                            break;
                        }
                        break;
                    // Braces scope the locals of this case, which the next case redeclares. The
                    // case builds the expected name inline, one character at a time, instead of
                    // calling a decoder helper.
                    case -2065866930: {
                        // The cast to short keeps only the low 16 bits, so the high half of the
                        // constant has no effect. For example, a provider result of 0x1234 XOR
                        // 0x468a gives 0x54be, which fits in a short unchanged.
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x468a);
                        // The output buffer is sized from the length of the source literal, and
                        // the loop below writes at most one code point per source character.
                        int[] decoded = new int["".length()];
                        // The character stream yields successive code values from the source
                        // string. hasNext and next drive the loop until it is exhausted.
                        CharStream stream = new CharStream("");
                        int index = 0;
                        // index counts characters written so far, and serves both as the write
                        // position and as part of the per-position offset.
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            // A strategy is chosen for each character. Its charToInt and intToChar
                            // are used as a pair, so the offset is applied in the strategy's own
                            // number space and then mapped back to a character.
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            // Java precedence makes this table[i % len] ^ (2*key + index), with
                            // the XOR applied last, and the result is then added to the
                            // character's value. For example, with table entry 5, key 3 and index
                            // 2, this gives 5 ^ 8 = 13 added to the value. The table is cycled, so
                            // index 7 over a length-5 table reads entry 2.
                            decoded[index] = strategy.intToChar((table[index % table.length] ^ key + key + index) + value);
                            index++;
                        }
                        // Only the first index code points of the buffer are used, which is
                        // exactly the count the loop wrote.
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 28;
                            break;
                        }
                        break;
                    }
                    case -2014808264:
                        // Same match-then-confirm pattern as the other helper-based cases. The
                        // helper receives two shorts, each derived from its own call to the same
                        // random source.
                        if (errorCodeName.equals(ByteScanner.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x3a21), (short) (SeededRandom.nextSecureInt() ^ 0x15ef)))) {
                            c = 47;
                            break;
                        }
                        break;
                    case -2005236790:
                        if (errorCodeName.equals(ReflectionHelper.decodeStringWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x57ec)))) {
                            c = 64;
                            break;
                        }
                        break;
                    // Decodes with a single key and a position-dependent shift. A match sets c to
                    // 4, which shares status code 17004 with c = 3.
                    case -2001169389: {
                        // Masking 0xffff8e2c down to a short keeps 0x8e2c XOR-ed with the low 16
                        // bits of the run-time value. For example, an input of 0x1234 gives
                        // 0x9c18, which is -25576 as a short.
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8e2c);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // The shift is key plus the position, so it grows by one per
                            // character. With key 10, the first three characters move by 10, 11
                            // and 12.
                            decoded[index] = strategy.intToChar(key + index + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 4;
                            break;
                        }
                        break;
                    }
                    case -1944433728:
                        if (errorCodeName.equals(PackageMetadata.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe241), (short) (PcgRandom.getInt() ^ 0xffffaaf3)))) {
                            c = 45;
                            break;
                        }
                        break;
                    case -1800638118:
                        if (errorCodeName.equals(FileUtil.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x4759), (short) (SecureRandomSource.nextInt2() ^ 0x48)))) {
                            c = 39;
                            break;
                        }
                        break;
                    // Confirms the name for c = 41, which maps to 17061.
                    case -1774756919: {
                        short key = (short) (SeededRandom.nextSecureInt() ^ 0x3305);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // The shift is three times the key plus the position. The short
                            // operands are promoted to int before adding, so 3 * 20000 = 60000
                            // does not wrap at 16 bits.
                            decoded[index] = strategy.intToChar(key + key + key + index + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 41;
                            break;
                        }
                        break;
                    }
                    case -1587614300:
                        if (errorCodeName.equals(HashUtils.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffddbd), (short) (SeedProvider.getIntKey() ^ 0xffff9104)))) {
                            c = 25;
                            break;
                        }
                        break;
                    // Uses two keys drawn from the same source with different constants. The
                    // outcome, c = 24, maps to 17030.
                    case -1583894766: {
                        short key = (short) (SlotTable.mainClassHash() ^ 0x51c);
                        short key2 = (short) (SlotTable.mainClassHash() ^ 0x1727);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Expands to value - key - index + key2. The position term is
                            // subtracted here, whereas several other cases add it, so the shift
                            // decreases as index grows.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + index) + key2);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 24;
                            break;
                        }
                        break;
                    }
                    case -1458751677:
                        if (errorCodeName.equals(ByteScanner.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffff9b9d)))) {
                            c = 29;
                            break;
                        }
                        break;
                    // Table-based decoder that subtracts rather than adds. A match gives c = 34,
                    // which maps to 17044.
                    case -1421414571: {
                        short key = (short) (SlotTable.mainClassHash() ^ 0x2b67);
                        short key2 = (short) (SlotTable.mainClassHash() ^ 0x2402);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            // Precedence groups this as table[i % len] ^ ((index * key2) + key),
                            // and the whole XOR result is subtracted from the value. For example,
                            // with table entry 6, index 1, key2 4 and key 2, this gives 6 ^ 6 = 0,
                            // leaving the character value unchanged.
                            decoded[index] = strategy.intToChar(value - (table[index % table.length] ^ index * key2 + key));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 34;
                            break;
                        }
                        break;
                    }
                    case -1345867105:
                        if (errorCodeName.equals(FileUtil.decodeStringOffset("", (short) (SeededRandom.nextSecureInt() ^ 0x33be), (short) (SeededRandom.nextSecureInt() ^ 0x5fbd)))) {
                            c = 23;
                            break;
                        }
                        break;
                    // Confirms the name for c = 50, which maps to 17079.
                    case -1340100504: {
                        short key = (short) (SlotTable.mainClassHash() ^ 0x25e6);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Subtracts 2*key + index. For example, with key 4 the first two
                            // characters drop by 8 and 9.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + key + index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 50;
                            break;
                        }
                        break;
                    }
                    case -1232010689: {
                        short key = (short) (SeededRandom.nextSecureInt() ^ 0x28d2);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(key + key + index + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 36;
                            break;
                        }
                        break;
                    }
                    // Confirms the name for c = 60, which maps to 17087.
                    case -1202691903: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x5d94);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x7011);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Precedence makes this (index * key2) ^ key, so at index 0 the shift
                            // is just key. After that the multiplier's bits mix with the key's
                            // bits rather than simply adding to them.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (index * key2 ^ key));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 60;
                            break;
                        }
                        break;
                    }
                    // Confirms the name for c = 7, which shares status code 17008 with c = 6.
                    case -1112393964: {
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8d33);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Subtracts 3*key + index, which mirrors the additive form used in the
                            // c = 41 case.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + key + key + index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 7;
                            break;
                        }
                        break;
                    }
                    case -1063710844:
                        if (errorCodeName.equals(AppUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff88b3)))) {
                            c = 58;
                            break;
                        }
                        break;
                    // Confirms the name for c = 66, which maps to 17094.
                    case -974503964: {
                        short key = (short) (SeededRandom.nextSecureInt() ^ 0x69de);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // The shift here is key XOR index, not key plus index. For example,
                            // with key 6, positions 0 to 3 shift by 6, 7, 4 and 5.
                            decoded[index] = strategy.intToChar((key ^ index) + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 66;
                            break;
                        }
                        break;
                    }
                    case -863830559:
                        if (errorCodeName.equals(StringHelper.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x7028)))) {
                            c = 40;
                            break;
                        }
                        break;
                    case -828507413:
                        if (errorCodeName.equals(ByteScanner.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffff86d4), (short) (MersenneRandom.nextInt() ^ 0xffff9783)))) {
                            c = 0;
                            break;
                        }
                        break;
                    // Confirms the name for c = 57, which maps to 17084. It subtracts the
                    // key-XOR-index shift.
                    case -749743758: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x4a82);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // For example, with key 6 at index 2, 6 ^ 2 = 4 is subtracted from the
                            // character value.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key ^ index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 57;
                            break;
                        }
                        break;
                    }
                    case -736207500: {
                        short key = (short) (SeedProvider.getIntKey() ^ 0xffffcb18);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(key + index + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 30;
                            break;
                        }
                        break;
                    }
                    case -646022241:
                        if (errorCodeName.equals(PackageMetadata.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff9634), (short) (MersenneRandom.nextInt() ^ 0xffffca36)))) {
                            c = 20;
                            break;
                        }
                        break;
                    // Table decoder with two keys. A match gives c = 14, which shares status code
                    // 17020 with c = 15.
                    case -595928767: {
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x29ca);
                        short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x2e36);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            // Groups as table[i % len] ^ (2*key + index*key2), then adds the
                            // result to the value. For example, with table entry 1, key 2, index 1
                            // and key2 3, this gives 1 ^ 7 = 6.
                            decoded[index] = strategy.intToChar((table[index % table.length] ^ key + key + index * key2) + value);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 14;
                            break;
                        }
                        break;
                    }
                    case -333672188:
                        if (errorCodeName.equals(StringHelper.transformString("", (short) (SeedGenerator.nextInt() ^ 0x672a)))) {
                            c = 17;
                            break;
                        }
                        break;
                    // Confirms the name for c = 42, which maps to 17062. Both keys come from the
                    // cached index.
                    case -294485423: {
                        short key = (short) (SeedTable.getCachedIndex() ^ 0x5de8);
                        short key2 = (short) (SeedTable.getCachedIndex() ^ 0x7499);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Adds (index * key2) ^ key. This is the additive counterpart of the c
                            // = 60 case.
                            decoded[index] = strategy.intToChar((index * key2 ^ key) + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 42;
                            break;
                        }
                        break;
                    }
                    case -217128228:
                        if (errorCodeName.equals(AppUtils.decryptStringWithKeys("", (short) (SlotTable.mainClassHash() ^ 0x32e3), (short) (SlotTable.mainClassHash() ^ 0x3aae)))) {
                            c = 61;
                            break;
                        }
                        break;
                    case -122667194:
                        if (errorCodeName.equals(ByteScanner.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffffb14c)))) {
                            c = 55;
                            break;
                        }
                        break;
                    case -75433118:
                        if (errorCodeName.equals(PermissionHelper.decodeScrambled("", (short) (SeedTable.getCachedIndex() ^ 0x4bf2), (short) (SeedTable.getCachedIndex() ^ 0x7479)))) {
                            c = 9;
                            break;
                        }
                        break;
                    // Confirms the name for c = 16, which maps to 17026.
                    case -40686718: {
                        short key = (short) (MersenneRandom.nextInt() ^ 0xfffffcd2);
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffe157);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Expands to value - key - index - key2. Both keys are subtracted,
                            // which differs from the c = 24 case, where key2 is added back.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + index) - key2);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 16;
                            break;
                        }
                        break;
                    }
                    // Uses the same subtract-2*key-plus-index rule as the c = 50 case, with a
                    // different constant. A match gives c = 8, which shares status code 17011 with
                    // c = 9.
                    case 15352275: {
                        short key = (short) (SlotTable.mainClassHash() ^ 0x6345);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + key + index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 8;
                            break;
                        }
                        break;
                    }
                    case 210308040:
                        if (errorCodeName.equals(HashUtils.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x4f1)))) {
                            c = 62;
                            break;
                        }
                        break;
                    case 269327773:
                        if (errorCodeName.equals(CodecUtils.decodeWithKeys("", (short) (SecureRandomSource.nextInt2() ^ 0x69af), (short) (SecureRandomSource.nextInt2() ^ 0x3705)))) {
                            c = 27;
                            break;
                        }
                        break;
                    case 278802867:
                        if (errorCodeName.equals(CodecUtils.decodeWithKey("", (short) (SeedProvider.getIntKey() ^ 0xffffef27)))) {
                            c = 31;
                            break;
                        }
                        break;
                    case 408411681:
                        if (errorCodeName.equals(AppUtils.decryptString("", (short) (SecureRandomSource.nextInt2() ^ 0x22f0)))) {
                            c = 51;
                            break;
                        }
                        break;
                    case 423563023:
                        if (errorCodeName.equals(PackageMetadata.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x17a6)))) {
                            c = 54;
                            break;
                        }
                        break;
                    // Uses the same table formula as the c = 28 case with a different key. A match
                    // gives c = 68, which maps to 17095.
                    case 429251986: {
                        short key = (short) (SeedProvider.getIntKey() ^ 0xfffff0d9);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            decoded[index] = strategy.intToChar((table[index % table.length] ^ key + key + index) + value);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 68;
                            break;
                        }
                        break;
                    }
                    // Confirms the name for c = 10, which maps to 17007.
                    case 483847807: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x2a15);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x339b);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Adds key + index + key2, so the shift is the sum of both keys and
                            // rises by one per character.
                            decoded[index] = strategy.intToChar(key + index + strategy.charToInt(ch) + key2);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 10;
                            break;
                        }
                        break;
                    }
                    case 491979549: {
                        short key = (short) (SlotTable.mainClassHash() ^ 0x46b0);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key ^ index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 13;
                            break;
                        }
                        break;
                    }
                    case 492072102:
                        if (errorCodeName.equals(PermissionHelper.decodeKeyed("", (short) (SeedGenerator.nextInt() ^ 0x307e)))) {
                            c = 43;
                            break;
                        }
                        break;
                    case 542728406:
                        if (errorCodeName.equals(PackageMetadata.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffff8e2e), (short) (SeedProvider.getIntKey() ^ 0xffff92d1)))) {
                            c = 18;
                            break;
                        }
                        break;
                    // Uses the same two-key table formula as the c = 14 case. A match gives c =
                    // 59, which maps to 17086.
                    case 582457886: {
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x1d14);
                        short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x2d93);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            decoded[index] = strategy.intToChar((table[index % table.length] ^ key + key + index * key2) + value);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 59;
                            break;
                        }
                        break;
                    }
                    case 605031096:
                        if (errorCodeName.equals(StringHelper.transformString("", (short) (SeedGenerator.nextInt() ^ 0x1426)))) {
                            c = 52;
                            break;
                        }
                        break;
                    // Uses the same form as the c = 42 case, with other constants. A match gives c
                    // = 56, which maps to 17083.
                    case 745638750: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x5b7);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x38d4);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar((index * key2 ^ key) + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 56;
                            break;
                        }
                        break;
                    }
                    case 786916712:
                        if (errorCodeName.equals(AppUtils.decryptStringWithKeys("", (short) (PcgRandom.getInt() ^ 0xffff9def), (short) (PcgRandom.getInt() ^ 0xffffee22)))) {
                            c = 37;
                            break;
                        }
                        break;
                    // Confirms the name for c = 46, which maps to 17071.
                    case 799258561: {
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffa370);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Subtracts key + index. For example, with key 5 the first characters
                            // drop by 5, 6, 7 and so on.
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 46;
                            break;
                        }
                        break;
                    }
                    // Subtractive two-key table decoder, in the same form as the c = 34 case. A
                    // match gives c = 1, which maps to 17002.
                    case 819646646: {
                        short key = (short) (SeededRandom.nextSecureInt() ^ 0x29d7);
                        short key2 = (short) (SeededRandom.nextSecureInt() ^ 0x3bc);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            decoded[index] = strategy.intToChar(value - (table[index % table.length] ^ index * key2 + key));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 1;
                            break;
                        }
                        break;
                    }
                    case 844240628:
                        if (errorCodeName.equals(FileUtil.decodeStringOffset("", (short) (SeededRandom.nextSecureInt() ^ 0xf21), (short) (SeededRandom.nextSecureInt() ^ 0x7e2)))) {
                            c = 48;
                            break;
                        }
                        break;
                    case 886186878:
                        if (errorCodeName.equals(ReflectionHelper.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x47a)))) {
                            c = 53;
                            break;
                        }
                        break;
                    case 895302372: {
                        short key = (short) (SeedProvider.getIntKey() ^ 0xffffa556);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(key + key + index + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 65;
                            break;
                        }
                        break;
                    }
                    case 922685102:
                        if (errorCodeName.equals(CodecUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffc010), (short) (MersenneRandom.nextInt() ^ 0xffff9301)))) {
                            c = 26;
                            break;
                        }
                        break;
                    case 989000548:
                        if (errorCodeName.equals(CodecUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffa6da)))) {
                            c = 22;
                            break;
                        }
                        break;
                    // Confirms the name for c = 3, which shares status code 17004 with c = 4.
                    case 1034932393: {
                        short key = (short) (PcgRandom.getInt() ^ 0xffffe083);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            // Groups as table[i % len] ^ (key + index), and the XOR result is
                            // subtracted. This is a single-key variant of the c = 34 form.
                            decoded[index] = strategy.intToChar(value - (table[index % table.length] ^ key + index));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 3;
                            break;
                        }
                        break;
                    }
                    case 1072360691:
                        if (errorCodeName.equals(PackageMetadata.decodeWithKey("", (short) (SeedProvider.getIntKey() ^ 0xffffd067)))) {
                            c = 2;
                            break;
                        }
                        break;
                    // Confirms the name for c = 11, which maps to 17009, using the same table
                    // formula as the c = 28 case.
                    case 1094975491: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x3fbb);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            decoded[index] = strategy.intToChar((table[index % table.length] ^ key + key + index) + value);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 11;
                            break;
                        }
                        break;
                    }
                    case 1107081238:
                        if (errorCodeName.equals(ByteScanner.decodeName("", (short) (SeedTable.getCachedIndex() ^ 0x6cd0), (short) (SeedTable.getCachedIndex() ^ 0x120e)))) {
                            c = 15;
                            break;
                        }
                        break;
                    case 1141576252:
                        if (errorCodeName.equals(ReflectionHelper.decodeStringWithKey("", (short) (SeedGenerator.nextInt() ^ 0x514c)))) {
                            c = 38;
                            break;
                        }
                        break;
                    case 1199811910:
                        if (errorCodeName.equals(PermissionHelper.decodeKeyed("", (short) (SeedTable.getCachedIndex() ^ 0x2d30)))) {
                            c = 33;
                            break;
                        }
                        break;
                    case 1226505451:
                        if (errorCodeName.equals(PackageMetadata.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffeeb5), (short) (MersenneRandom.nextInt() ^ 0xfffffff0)))) {
                            c = 12;
                            break;
                        }
                        break;
                    case 1388786705:
                        if (errorCodeName.equals(FileUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe84a), (short) (PcgRandom.getInt() ^ 0xffff837c)))) {
                            c = 6;
                            break;
                        }
                        break;
                    case 1433767024:
                        if (errorCodeName.equals(StringHelper.transformString("", (short) (SeedProvider.getIntKey() ^ 0xffffd37e)))) {
                            c = 5;
                            break;
                        }
                        break;
                    case 1442968770:
                        if (errorCodeName.equals(HashUtils.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffe710), (short) (SeedProvider.getIntKey() ^ 0xffffd63c)))) {
                            c = 32;
                            break;
                        }
                        break;
                    case 1494923453:
                        if (errorCodeName.equals(AppUtils.decryptStringWithKeys("", (short) (PcgRandom.getInt() ^ 0xffffc0b0), (short) (PcgRandom.getInt() ^ 0xffffa00c)))) {
                            c = 19;
                            break;
                        }
                        break;
                    case 1497901284:
                        if (errorCodeName.equals(ByteScanner.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffffea6b)))) {
                            c = 21;
                            break;
                        }
                        break;
                    // Subtractive two-key table decoder. A match gives c = 44, which maps to
                    // 17040.
                    case 1803454477: {
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x51b6);
                        short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x61c6);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.charToInt(ch);
                            short[] table = ShortTable.VALUES;
                            decoded[index] = strategy.intToChar(value - (table[index % table.length] ^ index * key2 + key));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 44;
                            break;
                        }
                        break;
                    }
                    // Confirms the name for c = 35, which maps to 17045. It subtracts key, index
                    // and key2 together.
                    case 1898790704: {
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffd366);
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffb3d2);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(strategy.charToInt(ch) - (key + index) - key2);
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 35;
                            break;
                        }
                        break;
                    }
                    case 2063209097:
                        if (errorCodeName.equals(ReflectionHelper.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x2762)))) {
                            c = 63;
                            break;
                        }
                        break;
                    // Confirms the name for c = 49, which maps to 17073. It adds 2*key + index,
                    // the same rule as the c = 36 case.
                    case 2082564316: {
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x3edc);
                        int[] decoded = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            decoded[index] = strategy.intToChar(key + key + index + strategy.charToInt(ch));
                            index++;
                        }
                        if (errorCodeName.equals(new String(decoded, 0, index))) {
                            c = 49;
                            break;
                        }
                        break;
                    }
                }
                // Translates the matched index into a status code. When c is still 65535 no case
                // applies, and errorCode keeps 17499. None of the codes listed below equals 17499,
                // so a recognised name never produces the fallback code.
                switch (c) {
                    // Each index from 0 to 68 has an entry. Some pairs share a code, such as 3 and
                    // 4, 6 and 7, or 8 and 9, so two distinct names can yield the same Status
                    // code.
                    case 0:
                        errorCode = 17016;
                        break;
                    case 1:
                        errorCode = 17002;
                        break;
                    case 2:
                        errorCode = 17000;
                        break;
                    // Fall-through grouping: both indices reach the same assignment because case 3
                    // has no break of its own.
                    case 3:
                    case 4:
                        errorCode = 17004;
                        break;
                    case 5:
                        errorCode = 17005;
                        break;
                    // Both indices map to 17008, so a change here affects the names behind c = 6
                    // and c = 7 together.
                    case 6:
                    case 7:
                        errorCode = 17008;
                        break;
                    case 8:
                    case 9:
                        errorCode = 17011;
                        break;
                    case 10:
                        errorCode = 17007;
                        break;
                    case 11:
                        errorCode = 17009;
                        break;
                    case 12:
                        errorCode = 17025;
                        break;
                    case 13:
                        errorCode = 17017;
                        break;
                    case 14:
                    case 15:
                        errorCode = 17020;
                        break;
                    case 16:
                        errorCode = 17026;
                        break;
                    case 17:
                    case 18:
                        errorCode = 17006;
                        break;
                    case 19:
                        errorCode = 17028;
                        break;
                    case 20:
                        errorCode = 17014;
                        break;
                    case 21:
                    case 22:
                        errorCode = 17010;
                        break;
                    case 23:
                        errorCode = 17021;
                        break;
                    case 24:
                        errorCode = 17030;
                        break;
                    case 25:
                        errorCode = 17029;
                        break;
                    case 26:
                        errorCode = 17031;
                        break;
                    case 27:
                        errorCode = 17032;
                        break;
                    case 28:
                        errorCode = 17033;
                        break;
                    case 29:
                        errorCode = 17034;
                        break;
                    case 30:
                        errorCode = 17035;
                        break;
                    case 31:
                        errorCode = 17041;
                        break;
                    case 32:
                        errorCode = 17042;
                        break;
                    case 33:
                        errorCode = 17043;
                        break;
                    case 34:
                        errorCode = 17044;
                        break;
                    case 35:
                        errorCode = 17045;
                        break;
                    case 36:
                        errorCode = 17046;
                        break;
                    case 37:
                        errorCode = 17049;
                        break;
                    case 38:
                        errorCode = 17051;
                        break;
                    case 39:
                        errorCode = 17052;
                        break;
                    case 40:
                        errorCode = 17064;
                        break;
                    case 41:
                        errorCode = 17061;
                        break;
                    case 42:
                        errorCode = 17062;
                        break;
                    case 43:
                        errorCode = 17065;
                        break;
                    case 44:
                        errorCode = 17040;
                        break;
                    case 45:
                        errorCode = 17068;
                        break;
                    case 46:
                        errorCode = 17071;
                        break;
                    case 47:
                        errorCode = 17057;
                        break;
                    case 48:
                        errorCode = 17058;
                        break;
                    case 49:
                        errorCode = 17073;
                        break;
                    case 50:
                        errorCode = 17079;
                        break;
                    case 51:
                        errorCode = 17074;
                        break;
                    case 52:
                        errorCode = 17075;
                        break;
                    case 53:
                        errorCode = 17078;
                        break;
                    case 54:
                        errorCode = 17081;
                        break;
                    case 55:
                        errorCode = 17082;
                        break;
                    case 56:
                        errorCode = 17083;
                        break;
                    case 57:
                        errorCode = 17084;
                        break;
                    case 58:
                        errorCode = 17085;
                        break;
                    case 59:
                        errorCode = 17086;
                        break;
                    case 60:
                        errorCode = 17087;
                        break;
                    case 61:
                        errorCode = 17088;
                        break;
                    case 62:
                        errorCode = 17089;
                        break;
                    case 63:
                        errorCode = 17090;
                        break;
                    case 64:
                        errorCode = 17091;
                        break;
                    case 65:
                        errorCode = 17093;
                        break;
                    case 66:
                        errorCode = 17094;
                        break;
                    // The only index that maps outside the 17000 range. It is still treated as a
                    // match by the check below, because it differs from 17499.
                    case 67:
                        errorCode = 18001;
                        break;
                    // The last index in use. The marker 65535 lies far above it, so an unmatched
                    // name can never select an entry.
                    case 68:
                        errorCode = 17095;
                        break;
                }
                // A recognised name keeps the caller's message unchanged, and that message may be
                // null.
                if (errorCode != 17499) {
                    // The message is passed through without the name, because the code alone
                    // identifies the error.
                    return new Status(errorCode, errorMessage);
                }
                // For an unrecognised name, the original text is rebuilt so that no information is
                // lost under the generic code.
                if (errorMessage != null) {
                    // Joins the name, a decoded separator and the message into one status text. An
                    // empty message still adds the separator.
                    return new Status(17499, errorCodeName + AppUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff840a)) + errorMessage);
                }
                // When there is no message, the unrecognised name alone becomes the status text.
                return new Status(17499, errorCodeName);
            // Reached for any selector remainder other than 1 or 2.
            default:
                // Callers cast this null to Status and return it as is, so zza and zzb can return
                // null when the selector misses.
                return null;
        }
    }

    /**
     * Accepts a code name and an optional message, and returns the mapped Status. The name must be
     * non-null, because the lookup hashes it. Case 1 calls this with values already trimmed;
     * direct callers must trim their own input to get a match.
     */
    public static Status zzb(String errorCodeName, String errorMessage) {
        // The case that reads two Strings is case 2, so this call expects the name at index 0 and
        // the message at index 1.
        return (Status) hND(22526, errorCodeName, errorMessage);
    }
}
