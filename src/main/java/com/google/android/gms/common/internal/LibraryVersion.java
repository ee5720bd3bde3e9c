package com.google.android.gms.common.internal;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import stringcodec.CharCodec;
import stringcodec.CodePointReader;
import stringcodec.DispatchKey;
import stringcodec.KeyTable;
import stringcodec.MaskKey;
import stringcodec.OffsetKey;
import stringcodec.SaltKey;
import stringcodec.SeedKey;
import stringcodec.ShiftKey;
import stringcodec.StringDecoder;

@KeepForSdk
public class LibraryVersion {
    public static LibraryVersion zzb;
    public static final GmsLogger zza;
    public ConcurrentHashMap<String, String> zzc = new ConcurrentHashMap<>();

    static {
        short seed = (short) (SeedKey.seed() ^ 0xffffa621);
        short step = (short) (SeedKey.seed() ^ 0xffffde23);
        int[] tagChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.VALUES;
            tagChars[length] = codec.encode((table[length % table.length] ^ seed + seed + length * step) + decoded);
            length++;
        }
        zza = new GmsLogger(new String(tagChars, 0, length), "");
        zzb = new LibraryVersion();
    }

    @VisibleForTesting
    public LibraryVersion() {
    }

    @KeepForSdk
    public static LibraryVersion getInstance() {
        return (LibraryVersion) Uli(177194);
    }

    @KeepForSdk
    public String getVersion(String str) {
        return (String) eli(79171, str);
    }

    // Selects the operation from the selector reduced by a runtime key.
    public static Object Uli(int selector, Object... args) {
        switch (selector % (0xcf39c93e ^ DispatchKey.key())) {
            case 4:
                return zzb;
            default:
                return null;
        }
    }

    private Object eli(int selector, Object... args) {
        switch (selector % (0xcf39c93e ^ DispatchKey.key())) {
            case 1: {
                String libraryName = (String) args[0];

                short prefixKey = (short) (SaltKey.salt() ^ 0x5044);
                short prefixOffset = (short) (SaltKey.salt() ^ 0x7a2);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint) - prefixOffset);
                    prefixLength++;
                }
                String messagePrefix = new String(prefixChars, 0, prefixLength);

                // Log tag for the messages below.
                short tagKey = (short) (MaskKey.mask() ^ 0xffffaa74);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                Preconditions.checkNotEmpty(libraryName, StringDecoder.decode("", (short) (ShiftKey.shift() ^ 0x1ced)));
                String version;
                if (this.zzc.containsKey(libraryName)) {
                    version = this.zzc.get(libraryName);
                } else {
                    Properties properties = new Properties();
                    InputStream stream = null;
                    version = null;
                    Object[] formatArgs = new Object[]{libraryName};

                    short formatKey = (short) (SeedKey.seed() ^ 0xffffa83e);
                    short formatOffset = (short) (SeedKey.seed() ^ 0xffffd110);
                    int[] formatChars = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        formatChars[formatLength] = codec.encode(formatKey + formatLength + codec.decode(codePoint) + formatOffset);
                        formatLength++;
                    }
                    String resourceFormat = new String(formatChars, 0, formatLength);

                    try {
                        stream = LibraryVersion.class.getResourceAsStream(String.format(resourceFormat, formatArgs));
                        if (stream != null) {
                            properties.load(stream);

                            short propertyKey = (short) (SeedKey.seed() ^ 0xffff80ee);
                            int[] propertyChars = new int["".length()];
                            CodePointReader propertyReader = new CodePointReader("");
                            int propertyLength = 0;
                            while (propertyReader.hasNext()) {
                                int codePoint = propertyReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] table = KeyTable.VALUES;
                                propertyChars[propertyLength] = codec.encode((table[propertyLength % table.length] ^ propertyKey + propertyKey + propertyLength) + decoded);
                                propertyLength++;
                            }
                            String propertyName = new String(propertyChars, 0, propertyLength);

                            version = properties.getProperty(propertyName, null);
                            StringBuilder builder = new StringBuilder(String.valueOf(libraryName).length() + 12
                                    + String.valueOf(version).length()).append(libraryName);

                            short separatorKey = (short) (OffsetKey.offset() ^ 0x63e5);
                            int[] separatorChars = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int codePoint = separatorReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                separatorChars[separatorLength] = codec.encode((separatorKey ^ separatorLength) + codec.decode(codePoint));
                                separatorLength++;
                            }
                            String separator = new String(separatorChars, 0, separatorLength);

                            zza.v(tag, builder.append(separator).append(version).toString());
                        } else {
                            String name = String.valueOf(libraryName);
                            zza.w(tag, name.length() != 0 ? messagePrefix.concat(name) : new String(messagePrefix));
                        }
                    } catch (IOException e) {
                        String name = String.valueOf(libraryName);
                        zza.e(tag, name.length() != 0 ? messagePrefix.concat(name) : new String(messagePrefix), e);
                    } finally {
                        if (stream != null) {
                            IOUtils.closeQuietly(stream);
                        }
                    }

                    if (version == null) {
                        short debugKey = (short) (MaskKey.mask() ^ 0xffff9417);
                        int[] debugChars = new int["".length()];
                        CodePointReader debugReader = new CodePointReader("");
                        int debugLength = 0;
                        while (debugReader.hasNext()) {
                            int codePoint = debugReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] table = KeyTable.VALUES;
                            debugChars[debugLength] = codec.encode(decoded - (table[debugLength % table.length] ^ debugKey + debugLength));
                            debugLength++;
                        }
                        zza.d(tag, new String(debugChars, 0, debugLength));

                        short fallbackKey = (short) (DispatchKey.key() ^ 0xffffaf06);
                        int[] fallbackChars = new int["".length()];
                        CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackLength = 0;
                        while (fallbackReader.hasNext()) {
                            int codePoint = fallbackReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fallbackChars[fallbackLength] = codec.encode(codec.decode(codePoint) - (fallbackKey + fallbackKey + fallbackKey + fallbackLength));
                            fallbackLength++;
                        }
                        version = new String(fallbackChars, 0, fallbackLength);
                    }
                    this.zzc.put(libraryName, version);
                }
                return version;
            }
            default:
                return null;
        }
    }

    public Object orC(int selector, Object... args) {
        return eli(selector, args);
    }
}
