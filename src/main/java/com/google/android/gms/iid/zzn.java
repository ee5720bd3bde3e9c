/*
 * Stores and reloads a zzo record, a KeyPair with a creation time in milliseconds, for a subtype
 * string in two places: entries in a SharedPreferences file, and a Properties file in the
 * directory that zzj(Context) returns. Two dispatchers, the instance DGi and the static dGi, pick
 * an operation from the remainder of a call code against a divisor computed at run time, and the
 * named wrappers at the end forward fixed codes to them. When a lookup finds a record in one
 * store, it copies it into the other through the three-argument writers, and the preferences
 * writer skips work when it already holds an equal record. Read and decode failures surface as the
 * checked zzp, which both dispatchers pass on unchanged through rethrow$.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.KeyDecoder;
import app.core.KeyMask;
import app.core.LabelDecoder;
import app.core.MaskDecoder;
import app.core.MaskSeed;
import app.core.OffsetKey;
import app.core.PairDecoder;
import app.core.SaltKey;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.ShiftDecoder;
import app.core.ShiftKey;
import app.core.ShortTable;
import app.core.TagDecoder;
import app.core.TextCipher;
import app.core.XorDecoder;
import app.core.XorSeed;

/**
 * Holds no fields, so every operation works only from its arguments and the stores it opens; an
 * instance is needed only to reach the private instance operations behind DGi.
 */
public final class zzn {
    // Instance operations, selected by the remainder of the call code.
    private Object DGi(int i, Object... os) {
        // The whole switch sits in one try so that any checked throwable raised by a case, such as
        // zzp or IOException, leaves through rethrow$ as the same object, even though DGi declares
        // no exceptions.
        try {
            // Shared result slot for every case: each case sets it before its break, and it stays
            // null when nothing was found.
            zzo record = null;
            // The divisor comes from SeedProvider at run time, so a wrapper's call code reaches
            // the intended case only through that remainder; any remainder without a case falls to
            // default and yields null.
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                // Looks the record up through zzh and falls back to zzf.
                case 1: {
                    Context context = (Context) os[0];
                    String subtype = (String) os[1];
                    record = zzh(context, subtype);
                    // A non-null result from zzh ends the lookup, so zzf runs only when zzh
                    // returns null; an exception from zzh propagates and gets no fallback.
                    if (record != null) {
                        break;
                    }
                    record = zzf(context, subtype);
                    break;
                }
                // Returns the stored record if one exists; otherwise it keeps a freshly made
                // record and writes it to both stores.
                case 2: {
                    Context context = (Context) os[0];
                    String subtype = (String) os[1];
                    // Debug tag; each Log.d below is guarded by Log.isLoggable at level 3
                    // (Log.DEBUG), so its message is built only when that level is enabled.
                    String tag = TextCipher.decodePair("", (short) (SeedTable.getCachedIndex() ^ 0x4881),
                            (short) (SeedTable.getCachedIndex() ^ 0x51c9));
                    // The candidate is built before the lookup, so zzd.zzl() runs on every call,
                    // even when an existing record is returned and this one is dropped.
                    record = new zzo(zzd.zzl(), System.currentTimeMillis());
                    try {
                        // Lets the catch below stand for calls that do not declare zzp.
                        if (false) {
                            throw (zzp) null;
                        }
                        // A zzp thrown here is swallowed by the catch below, so an unreadable
                        // store is treated like an empty one and gets overwritten.
                        zzo existing = zzh(context, subtype);
                        if (existing != null) {
                            if (Log.isLoggable(tag, 3)) {
                                short key = (short) (KeyMask.value() ^ 0x1ce5);
                                int[] codes = new int["".length()];
                                CharStream chars = new CharStream("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int codePoint = chars.nextCodePoint();
                                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                                    int offset = strategy.offset(codePoint);
                                    short[] table = ShortTable.table;
                                    codes[length] = strategy.shift((table[length % table.length] ^ key + key + length) + offset);
                                    length++;
                                }
                                Log.d(tag, new String(codes, 0, length));
                            }
                            // An existing record is returned as it is and nothing is written.
                            record = existing;
                            break;
                        }
                    } catch (zzp e) {
                        // A failed read falls through to storing the new key pair.
                    }
                    if (Log.isLoggable(tag, 3)) {
                        Log.d(tag, XorDecoder.decode("", (short) (XorSeed.value() ^ 0xffff8104)));
                    }
                    // Both writers get the same record: the static three-argument zzd first, then
                    // the instance zze. A later lookup through either path then sees the same key
                    // pair and creation time.
                    zzd(context, subtype, record);
                    zze(context, subtype, record);
                    break;
                }
                // Writes the given record into the preferences file whose name is built in the
                // loop below, unless an equal record is already there.
                case 10: {
                    Context context = (Context) os[0];
                    String subtype = (String) os[1];
                    zzo stored = (zzo) os[2];
                    short nameKey = (short) (ShiftKey.value() ^ 0x79b9);
                    int[] nameCodes = new int["".length()];
                    CharStream nameChars = new CharStream("");
                    int nameLength = 0;
                    while (nameChars.hasNext()) {
                        int codePoint = nameChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        nameCodes[nameLength] = strategy.shift(nameKey + nameLength + strategy.offset(codePoint));
                        nameLength++;
                    }
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(new String(nameCodes, 0, nameLength), 0);
                    try {
                        if (false) {
                            throw (zzp) null;
                        }
                        // Compares with what the preferences read gives back for this subtype;
                        // when the two are equal the case breaks before logging or editing, so
                        // repeated saves of the same record cost one read.
                        if (stored.equals(zzd(sharedPreferences, subtype))) {
                            break;
                        }
                    } catch (zzp e) {
                        // An unreadable entry is overwritten below.
                    }
                    short tagKey = (short) (MaskSeed.value() ^ 0x5db9);
                    int[] tagCodes = new int["".length()];
                    CharStream tagChars = new CharStream("");
                    int tagLength = 0;
                    while (tagChars.hasNext()) {
                        int codePoint = tagChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        tagCodes[tagLength] = strategy.shift(strategy.offset(codePoint) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    if (Log.isLoggable(tag, 3)) {
                        short messageKey = (short) (ShiftKey.value() ^ 0x5613);
                        short messageShift = (short) (ShiftKey.value() ^ 0x369d);
                        int[] messageCodes = new int["".length()];
                        CharStream messageChars = new CharStream("");
                        int messageLength = 0;
                        while (messageChars.hasNext()) {
                            int codePoint = messageChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            messageCodes[messageLength] = strategy.shift(messageKey + messageLength + strategy.offset(codePoint) + messageShift);
                            messageLength++;
                        }
                        Log.d(tag, new String(messageCodes, 0, messageLength));
                    }
                    // Three entries are written in one editor, each under a key that zzak.zzh
                    // derives from the subtype, so several subtypes can share one preferences file
                    // without clashing.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(zzak.zzh(subtype, ShiftDecoder.decode("", (short) (OffsetKey.value() ^ 0x336))), zzo.zzd(stored));
                    editor.putString(zzak.zzh(subtype, XorDecoder.decode("", (short) (OffsetKey.value() ^ 0x69d5))), zzo.zze(stored));
                    short timeKey = (short) (ShiftKey.value() ^ 0x3b06);
                    int[] timeCodes = new int["".length()];
                    CharStream timeChars = new CharStream("");
                    int timeLength = 0;
                    while (timeChars.hasNext()) {
                        int codePoint = timeChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int offset = strategy.offset(codePoint);
                        short[] table = ShortTable.table;
                        timeCodes[timeLength] = strategy.shift(offset - (table[timeLength % table.length] ^ timeKey + timeLength));
                        timeLength++;
                    }
                    // The creation time is stored as its decimal string, for example 1500 as
                    // "1500", and is parsed back with Long.parseLong on read.
                    editor.putString(zzak.zzh(subtype, new String(timeCodes, 0, timeLength)), String.valueOf(zzo.zzf(stored)));
                    // commit writes synchronously, so the entries are on disk before the case
                    // returns; its boolean result is not checked.
                    editor.commit();
                    break;
                }
                // Tries zzi first and then a preferences read, copying a hit from either source
                // into the other store.
                case 13: {
                    Context context = (Context) os[0];
                    String subtype = (String) os[1];
                    zzp failure;
                    try {
                        if (false) {
                            throw (zzp) null;
                        }
                        record = zzi(context, subtype);
                        if (record != null) {
                            // A record from zzi is copied into the other store through zze before
                            // it is returned.
                            zze(context, subtype, record);
                            break;
                        }
                        // Null here means the first lookup ended without an error, so only a later
                        // failure can be thrown.
                        failure = null;
                    } catch (zzp e) {
                        failure = e;
                    }
                    String prefsName = MaskDecoder.decode("", (short) (ShiftKey.value() ^ 0x3bed));
                    try {
                        if (false) {
                            throw (zzp) null;
                        }
                        // The preferences are opened by a name built at run time in mode 0, and
                        // read through the two-argument zzd.
                        record = zzd(context.getSharedPreferences(prefsName, 0), subtype);
                        if (record != null) {
                            // A record found only in the preferences is written out through the
                            // three-argument zzd, so both stores agree afterwards.
                            zzd(context, subtype, record);
                            break;
                        }
                    } catch (zzp e) {
                        // Overwrites any failure from zzi, so only the last failure is kept.
                        failure = e;
                    }
                    // Throws only when neither source gave a record. If zzi throws and the
                    // preferences return null, the zzi failure is thrown; if zzi throws but the
                    // preferences hold a record, that record is returned and the failure is
                    // dropped.
                    if (failure != null) {
                        throw failure;
                    }
                    record = null;
                    break;
                }
                // Reads the record file for the subtype, retrying once on an I/O error.
                case 14: {
                    File file = zzj((Context) os[0], (String) os[1]);
                    // A missing file is a normal empty result, not an error.
                    if (!file.exists()) {
                        record = null;
                        break;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A zzp from bad file content is not caught here and propagates at once;
                        // only IOException leads to the retry.
                        record = zzd(file);
                        break;
                    } catch (IOException e) {
                        short tagKey = (short) (SeedTable.getCachedIndex() ^ 0x3a78);
                        short tagShift = (short) (SeedTable.getCachedIndex() ^ 0x5a79);
                        int[] tagCodes = new int["".length()];
                        CharStream tagChars = new CharStream("");
                        int tagLength = 0;
                        while (tagChars.hasNext()) {
                            int codePoint = tagChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            tagCodes[tagLength] = strategy.shift(strategy.offset(codePoint) - (tagKey + tagLength) - tagShift);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        if (Log.isLoggable(tag, 3)) {
                            String error = String.valueOf(e);
                            // Capacity is a sizing hint for the prefix plus the error text.
                            StringBuilder builder = new StringBuilder(error.length() + 40);
                            short messageKey = (short) (SeedTable.getCachedIndex() ^ 0x3a17);
                            short messageStep = (short) (SeedTable.getCachedIndex() ^ 0x26d9);
                            int[] messageCodes = new int["".length()];
                            CharStream messageChars = new CharStream("");
                            int messageLength = 0;
                            while (messageChars.hasNext()) {
                                int codePoint = messageChars.nextCodePoint();
                                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                                int offset = strategy.offset(codePoint);
                                short[] table = ShortTable.table;
                                messageCodes[messageLength] = strategy.shift(offset - (table[messageLength % table.length] ^ messageLength * messageStep + messageKey));
                                messageLength++;
                            }
                            Log.d(tag, builder.append(new String(messageCodes, 0, messageLength)).append(error).toString());
                        }
                        // One retry before giving up on the file.
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The second attempt opens and parses the file again from the start.
                            record = zzd(file);
                            break;
                        } catch (IOException retryError) {
                            String error = String.valueOf(retryError);
                            Log.w(tag, new StringBuilder(error.length() + 45)
                                    .append(TextCipher.decode("", (short) (XorSeed.value() ^ 0xffffb98d)))
                                    .append(error).toString());
                            // After two I/O failures the last one is wrapped in zzp, so callers of
                            // the lookups deal with one failure type.
                            throw new zzp(retryError);
                        }
                    }
                }
                // Call codes whose remainder matches no case return null without doing anything.
                default:
                    return null;
            }
            return record;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword only tells the compiler this branch ends
            // here.
            throw rethrow$(undeclared$);
        }
    }

    // Static operations, selected by the remainder of the call code.
    public static Object dGi(int i, Object... os) {
        // Same pattern as DGi: a checked throwable from any case leaves unchanged through
        // rethrow$.
        try {
            Object result = null;
            // Same divisor as DGi, so both dispatchers map a call code to a case in the same way.
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                // Rebuilds a record from the preferences entries of one subtype.
                case 4: {
                    SharedPreferences preferences = (SharedPreferences) os[0];
                    String subtype = (String) os[1];
                    short publicKey = (short) (MaskSeed.value() ^ 0x25b1);
                    int[] publicCodes = new int["".length()];
                    CharStream publicChars = new CharStream("");
                    int publicLength = 0;
                    while (publicChars.hasNext()) {
                        int codePoint = publicChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        publicCodes[publicLength] = strategy.shift(strategy.offset(codePoint) - (publicKey + publicKey + publicKey + publicLength));
                        publicLength++;
                    }
                    String publicKeyName = zzak.zzh(subtype, new String(publicCodes, 0, publicLength));
                    result = null;
                    // getString returns the given default of null when the key is absent.
                    String encodedPublicKey = preferences.getString(publicKeyName, null);
                    short privateKey = (short) (SeedProvider.getIntKey() ^ 0xffffe51f);
                    short privateStep = (short) (SeedProvider.getIntKey() ^ 0xffff8434);
                    int[] privateCodes = new int["".length()];
                    CharStream privateChars = new CharStream("");
                    int privateLength = 0;
                    while (privateChars.hasNext()) {
                        int codePoint = privateChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        privateCodes[privateLength] = strategy.shift(strategy.offset(codePoint) - (privateLength * privateStep ^ privateKey));
                        privateLength++;
                    }
                    String encodedPrivateKey = preferences.getString(zzak.zzh(subtype, new String(privateCodes, 0, privateLength)), null);
                    // Both encoded keys must be present. If either is missing, the result is null
                    // rather than an error, so a half-written entry set reads as no record.
                    if (encodedPublicKey != null && encodedPrivateKey != null) {
                        // zzg throws zzp for text that is not valid Base64 or not a valid key
                        // encoding, and the error propagates to the caller.
                        KeyPair pair = zzg(encodedPublicKey, encodedPrivateKey);
                        // The creation time comes from the two-argument zze, which gives 0 when
                        // that entry is missing or unparseable.
                        long creationTime = zze(preferences, subtype);
                        result = new zzo(pair, creationTime);
                    }
                    break;
                }
                // Rebuilds a record from a Properties file.
                case 5: {
                    File file = (File) os[0];
                    // The stream is opened outside the try, so a missing or unreadable file throws
                    // FileNotFoundException (an IOException) with nothing to close; the file
                    // lookup case retries once on this.
                    FileInputStream stream = new FileInputStream(file);
                    zzo record;
                    try {
                        Properties properties = new Properties();
                        // Properties.load parses the key=value lines of the whole file before any
                        // entry is looked up.
                        properties.load(stream);
                        short publicKey = (short) (SaltKey.value() ^ 0xffffb6e2);
                        int[] publicCodes = new int["".length()];
                        CharStream publicChars = new CharStream("");
                        int publicLength = 0;
                        while (publicChars.hasNext()) {
                            int codePoint = publicChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            publicCodes[publicLength] = strategy.shift(publicKey + publicKey + publicLength + strategy.offset(codePoint));
                            publicLength++;
                        }
                        String encodedPublicKey = properties.getProperty(new String(publicCodes, 0, publicLength));
                        short privateKey = (short) (SeedProvider.getIntKey() ^ 0xffffa682);
                        int[] privateCodes = new int["".length()];
                        CharStream privateChars = new CharStream("");
                        int privateLength = 0;
                        while (privateChars.hasNext()) {
                            int codePoint = privateChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            privateCodes[privateLength] = strategy.shift(strategy.offset(codePoint) - (privateKey + privateKey + privateLength));
                            privateLength++;
                        }
                        String encodedPrivateKey = properties.getProperty(new String(privateCodes, 0, privateLength));
                        // As with the preferences read, a missing key entry gives null instead of
                        // an error.
                        if (encodedPublicKey == null || encodedPrivateKey == null) {
                            record = null;
                        } else {
                            KeyPair pair = zzg(encodedPublicKey, encodedPrivateKey);
                            String timeName = PairDecoder.decode("", (short) (ShiftKey.value() ^ 0x2fde),
                                    (short) (ShiftKey.value() ^ 0x2805));
                            long creationTime;
                            try {
                                // Long.parseLong throws NumberFormatException for null as well as
                                // for bad text, so a missing time entry is reported as zzp here,
                                // unlike the preferences read, which falls back to 0.
                                creationTime = Long.parseLong(properties.getProperty(timeName));
                            } catch (NumberFormatException e) {
                                throw new zzp(e);
                            }
                            record = new zzo(pair, creationTime);
                        }
                    } catch (Throwable e) {
                        zzd(e, stream);
                        throw e;
                    }
                    // On success the stream is closed with no prior failure, so a close error
                    // propagates to the caller.
                    zzd(null, stream);
                    result = record;
                    break;
                }
                // Writes the record as three properties into the subtype's file and only logs an
                // I/O failure.
                case 6: {
                    Context context = (Context) os[0];
                    String subtype = (String) os[1];
                    zzo record = (zzo) os[2];
                    String tag = TagDecoder.decode("", (short) (SeedTable.getCachedIndex() ^ 0x210),
                            (short) (SeedTable.getCachedIndex() ^ 0x6f87));
                    try {
                        if (Log.isLoggable(tag, 3)) {
                            Log.d(tag, TextCipher.decode("", (short) (SeedTable.getCachedIndex() ^ 0x4bb8)));
                        }
                        File file = zzj(context, subtype);
                        // createNewFile returns false when the file already exists and its result
                        // is ignored; the FileOutputStream below truncates the old content anyway.
                        file.createNewFile();
                        Properties properties = new Properties();
                        short publicKey = (short) (ShiftKey.value() ^ 0x5833);
                        short publicShift = (short) (ShiftKey.value() ^ 0x37);
                        int[] publicCodes = new int["".length()];
                        CharStream publicChars = new CharStream("");
                        int publicLength = 0;
                        while (publicChars.hasNext()) {
                            int codePoint = publicChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            publicCodes[publicLength] = strategy.shift(strategy.offset(codePoint) - (publicKey + publicLength) + publicShift);
                            publicLength++;
                        }
                        // The stored values come from zzo.zzd and zzo.zze, the same accessors the
                        // preferences writer uses, so the file readers get the same encoded keys
                        // back.
                        properties.setProperty(new String(publicCodes, 0, publicLength), zzo.zzd(record));
                        short privateKey = (short) (OffsetKey.value() ^ 0x4dc);
                        short privateStep = (short) (OffsetKey.value() ^ 0x491e);
                        int[] privateCodes = new int["".length()];
                        CharStream privateChars = new CharStream("");
                        int privateLength = 0;
                        while (privateChars.hasNext()) {
                            int codePoint = privateChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            privateCodes[privateLength] = strategy.shift((privateLength * privateStep ^ privateKey) + strategy.offset(codePoint));
                            privateLength++;
                        }
                        properties.setProperty(new String(privateCodes, 0, privateLength), zzo.zze(record));
                        String timeName = ShiftDecoder.unshift("", (short) (MaskSeed.value() ^ 0x3114));
                        // The time is stored as a decimal string, as in the preferences, and is
                        // parsed by the file reader.
                        properties.setProperty(timeName, String.valueOf(zzo.zzf(record)));
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            // Properties.store with a null comment still writes a date comment
                            // line before the entries.
                            properties.store(stream, null);
                        } catch (Throwable failure) {
                            // A failure while storing closes the stream through zzd with the
                            // failure attached, then rethrows it to the IOException catch below.
                            zzd(failure, stream);
                            throw failure;
                        }
                        zzd(null, stream);
                        break;
                    } catch (IOException e) {
                        String error = String.valueOf(e);
                        Log.w(tag, new StringBuilder(error.length() + 21)
                                .append(PairDecoder.unmask("", (short) (ShiftKey.value() ^ 0x416b),
                                        (short) (ShiftKey.value() ^ 0x4f2)))
                                .append(error).toString());
                    }
                    break;
                }
                // Closes an input stream, handling the case where an earlier failure is already on
                // its way out.
                case 7: {
                    Throwable failure = (Throwable) os[0];
                    FileInputStream stream = (FileInputStream) os[1];
                    if (failure != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            // A close error is handed to zzq.zzd together with the earlier
                            // failure, and nothing is thrown here, so the caller goes on to throw
                            // the earlier failure.
                            com.google.android.gms.internal.gcm.zzq.zzd(failure, closeError);
                        }
                        break;
                    }
                    // With no earlier failure, an error from close propagates to the caller.
                    stream.close();
                    break;
                }
                // Same close handling as the input-stream case, for an output stream.
                case 8: {
                    Throwable failure = (Throwable) os[0];
                    FileOutputStream stream = (FileOutputStream) os[1];
                    if (failure != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            com.google.android.gms.internal.gcm.zzq.zzd(failure, closeError);
                        }
                        break;
                    }
                    stream.close();
                    break;
                }
                // Reads the creation time of a subtype from the preferences, defaulting to 0.
                case 9: {
                    SharedPreferences preferences = (SharedPreferences) os[0];
                    String subtype = (String) os[1];
                    short timeKey = (short) (SeedTable.getCachedIndex() ^ 0x4c87);
                    short timeShift = (short) (SeedTable.getCachedIndex() ^ 0x60f0);
                    int[] timeCodes = new int["".length()];
                    CharStream timeChars = new CharStream("");
                    int timeLength = 0;
                    while (timeChars.hasNext()) {
                        int codePoint = timeChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        timeCodes[timeLength] = strategy.shift(timeKey + timeLength + strategy.offset(codePoint) - timeShift);
                        timeLength++;
                    }
                    String string = preferences.getString(zzak.zzh(subtype, new String(timeCodes, 0, timeLength)), null);
                    long creationTime;
                    // Example: a stored "1500" gives 1500L, while a stored "abc" or a missing
                    // entry gives 0L. A bad time therefore never fails the read; it becomes 0.
                    if (string != null) {
                        try {
                            creationTime = Long.parseLong(string);
                        } catch (NumberFormatException e) {
                            creationTime = 0L;
                        }
                    } else {
                        creationTime = 0L;
                    }
                    // The long is boxed to Long here; the two-argument zze unboxes it.
                    result = creationTime;
                    break;
                }
                // Turns two Base64 strings back into a KeyPair.
                case 11: {
                    String encodedPublicKey = (String) os[0];
                    String encodedPrivateKey = (String) os[1];
                    byte[] publicBytes;
                    byte[] privateBytes;
                    try {
                        // Flag 8 is Base64.URL_SAFE, so the text must use '-' and '_' where
                        // standard Base64 uses '+' and '/'. Malformed input raises
                        // IllegalArgumentException, which becomes zzp.
                        publicBytes = Base64.decode(encodedPublicKey, 8);
                        privateBytes = Base64.decode(encodedPrivateKey, 8);
                    } catch (IllegalArgumentException e) {
                        throw new zzp(e);
                    }
                    short algorithmKey = (short) (OffsetKey.value() ^ 0xd19);
                    int[] algorithmCodes = new int["".length()];
                    CharStream algorithmChars = new CharStream("");
                    int algorithmLength = 0;
                    while (algorithmChars.hasNext()) {
                        int codePoint = algorithmChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        algorithmCodes[algorithmLength] = strategy.shift(strategy.offset(codePoint) - (algorithmKey + algorithmKey + algorithmKey + algorithmLength));
                        algorithmLength++;
                    }
                    String algorithm = new String(algorithmCodes, 0, algorithmLength);
                    try {
                        // One KeyFactory, for the algorithm named by the string built above,
                        // decodes both keys.
                        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
                        // The public key bytes are parsed as an X.509 SubjectPublicKeyInfo
                        // structure, and the private key bytes below as PKCS#8.
                        PublicKey generatePublic = keyFactory.generatePublic(new X509EncodedKeySpec(publicBytes));
                        PrivateKey generatePrivate = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
                        result = new KeyPair(generatePublic, generatePrivate);
                        break;
                    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                        String error = String.valueOf(e);
                        String message = new StringBuilder(error.length() + 19)
                                .append(KeyDecoder.decode("", (short) (ShiftKey.value() ^ 0x4232),
                                        (short) (ShiftKey.value() ^ 0x4a02)))
                                .append(error).toString();
                        Log.w(LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0x910)), message);
                        throw new zzp(e);
                    }
                }
                // Deletes the subtype's file if it exists; the result of delete is not checked,
                // and a missing file is not an error.
                case 12: {
                    File file = zzj((Context) os[0], (String) os[1]);
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                }
                // Deletes every file in the zzj(Context) directory whose name starts with the
                // prefix built in the loop, so one pass clears the files of all subtypes that
                // share that prefix.
                case 15:
                    for (File file : zzj((Context) os[0]).listFiles()) {
                        String name = file.getName();
                        short prefixKey = (short) (SeedProvider.getIntKey() ^ 0xffffd01c);
                        short prefixShift = (short) (SeedProvider.getIntKey() ^ 0xffffdc8c);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixChars = new CharStream("");
                        int prefixLength = 0;
                        while (prefixChars.hasNext()) {
                            int codePoint = prefixChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            prefixCodes[prefixLength] = strategy.shift(strategy.offset(codePoint) - (prefixKey + prefixLength) + prefixShift);
                            prefixLength++;
                        }
                        // The prefix string is rebuilt for each file, because the loop that builds
                        // it sits inside the file loop.
                        if (name.startsWith(new String(prefixCodes, 0, prefixLength))) {
                            file.delete();
                        }
                    }
                    break;
                // Chooses the directory for the record files.
                case 16: {
                    Context context = (Context) os[0];
                    // ContextCompat.getNoBackupFilesDir gives a directory whose files are left out
                    // of Android's automatic backup.
                    File directory = ContextCompat.getNoBackupFilesDir(context);
                    result = directory;
                    // The no-backup directory is used only if it exists and is a directory;
                    // otherwise a warning is logged and getFilesDir is used instead.
                    if (directory != null && directory.isDirectory()) {
                        break;
                    }
                    short tagKey = (short) (OffsetKey.value() ^ 0x5761);
                    short tagStep = (short) (OffsetKey.value() ^ 0x70ed);
                    int[] tagCodes = new int["".length()];
                    CharStream tagChars = new CharStream("");
                    int tagLength = 0;
                    while (tagChars.hasNext()) {
                        int codePoint = tagChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        tagCodes[tagLength] = strategy.shift((tagLength * tagStep ^ tagKey) + strategy.offset(codePoint));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (XorSeed.value() ^ 0xffffbd9e);
                    int[] messageCodes = new int["".length()];
                    CharStream messageChars = new CharStream("");
                    int messageLength = 0;
                    while (messageChars.hasNext()) {
                        int codePoint = messageChars.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        messageCodes[messageLength] = strategy.shift(messageKey + messageKey + messageKey + messageLength + strategy.offset(codePoint));
                        messageLength++;
                    }
                    Log.w(tag, new String(messageCodes, 0, messageLength));
                    result = context.getFilesDir();
                    break;
                }
                // Builds the File for one subtype's record inside the zzj(Context) directory.
                case 17: {
                    Context context = (Context) os[0];
                    String subtype = (String) os[1];
                    String fileName;
                    // TextUtils.isEmpty is true for both null and "", so both get the fixed
                    // default name in the else branch.
                    if (!TextUtils.isEmpty(subtype)) {
                        short charsetKey = (short) (OffsetKey.value() ^ 0x3251);
                        short charsetShift = (short) (OffsetKey.value() ^ 0x7bc0);
                        int[] charsetCodes = new int["".length()];
                        CharStream charsetChars = new CharStream("");
                        int charsetLength = 0;
                        while (charsetChars.hasNext()) {
                            int codePoint = charsetChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            charsetCodes[charsetLength] = strategy.shift(charsetKey + charsetLength + strategy.offset(codePoint) - charsetShift);
                            charsetLength++;
                        }
                        String charset = new String(charsetCodes, 0, charsetLength);
                        try {
                            // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, so the name has no
                            // '/', no line breaks and no '='. For example, the single byte 0x61
                            // encodes as "YQ" instead of "YQ==".
                            String encoded = Base64.encodeToString(subtype.getBytes(charset), 11);
                            StringBuilder builder = new StringBuilder(String.valueOf(encoded).length() + 33);
                            String prefix = TagDecoder.unmask("", (short) (XorSeed.value() ^ 0xffffba47));
                            builder.append(prefix).append(encoded);
                            String suffix = MaskDecoder.unmask("", (short) (SeedTable.getCachedIndex() ^ 0x2745));
                            fileName = builder.append(suffix).toString();
                        } catch (UnsupportedEncodingException e) {
                            // A missing charset is treated as impossible and raised as an
                            // AssertionError, not as zzp.
                            throw new AssertionError(e);
                        }
                    } else {
                        short defaultKey = (short) (ShiftKey.value() ^ 0x796);
                        short defaultStep = (short) (ShiftKey.value() ^ 0x37e6);
                        int[] defaultCodes = new int["".length()];
                        CharStream defaultChars = new CharStream("");
                        int defaultLength = 0;
                        while (defaultChars.hasNext()) {
                            int codePoint = defaultChars.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            int offset = strategy.offset(codePoint);
                            short[] table = ShortTable.table;
                            defaultCodes[defaultLength] = strategy.shift((table[defaultLength % table.length] ^ defaultKey + defaultKey + defaultLength * defaultStep) + offset);
                            defaultLength++;
                        }
                        fileName = new String(defaultCodes, 0, defaultLength);
                    }
                    // Every record file, whether named from the subtype or by default, lands in
                    // the same directory that the prefix-deleting case scans.
                    result = new File(zzj(context), fileName);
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
     * Each wrapper below forwards its arguments with a fixed call code, and casts the Object that
     * comes back to its declared return type.
     */
    public static zzo zzd(SharedPreferences preferences, String s) {
        return (zzo) dGi(22528, preferences, s);
    }

    public static zzo zzd(File file) {
        return (zzo) dGi(262785, file);
    }

    public static void zzd(Context context, String s, zzo record) {
        dGi(157674, context, s, record);
    }

    public static void zzd(Throwable e, FileInputStream stream) {
        dGi(187707, e, stream);
    }

    public static void zzd(Throwable e, FileOutputStream stream) {
        dGi(112628, e, stream);
    }

    /**
     * The result is unboxed to long, so the selected case must return a non-null Long.
     */
    public static long zze(SharedPreferences preferences, String s) {
        return (Long) dGi(330361, preferences, s);
    }

    /**
     * The private instance wrappers zze, zzh and zzi are the entry points that the lookup and save
     * cases of DGi call on this same object.
     */
    private final void zze(Context context, String s, zzo record) {
        DGi(322854, context, s, record);
    }

    public static KeyPair zzg(String s, String s1) {
        return (KeyPair) dGi(229005, s, s1);
    }

    public static void zzg(Context context, String s) {
        dGi(127648, context, s);
    }

    private final zzo zzh(Context context, String s) {
        return (zzo) DGi(26291, context, s);
    }

    private final zzo zzi(Context context, String s) {
        return (zzo) DGi(168944, context, s);
    }

    public static void zzi(Context context) {
        dGi(300335, context);
    }

    public static File zzj(Context context) {
        return (File) dGi(116390, context);
    }

    public static File zzj(Context context, String s) {
        return (File) dGi(142669, context, s);
    }

    /**
     * Gives outside callers direct access to DGi with any call code, bypassing the typed wrappers.
     */
    public Object MTC(int i, Object... os) {
        return DGi(i, os);
    }

    public final zzo zze(Context context, String s) {
        return (zzo) DGi(225241, context, s);
    }

    public final zzo zzf(Context context, String s) {
        return (zzo) DGi(97606, context, s);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is, checked
     * or not; the RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
