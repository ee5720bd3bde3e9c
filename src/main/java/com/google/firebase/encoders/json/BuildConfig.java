package com.google.firebase.encoders.json;

import uu.GsQ;
import app.core.ShortTable;
import app.core.CharCodec;
import uu.ikQ;
import uu.kt;
import app.core.CodePointReader;

/**
 * The BuildConfig class provides application constant fields.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID;

    /**
     * The build type
     */
    public static final String BUILD_TYPE;

    /**
     * Whether this is a debug build
     */
    public static final boolean DEBUG = false;

    /**
     * The product flavor
     */
    public static final String FLAVOR = "";

    /**
     * The version code
     */
    public static final int VERSION_CODE = -1;

    /**
     * The version name
     */
    public static final String VERSION_NAME;

    static {
        // Decode the version name
        int mask = ~1400969463 & 0x7573551b | ~1970492699 & 0x538118f7;
        short key = (short) (GsQ.XO() ^ (mask | 0x26f24762) & (~mask | ~653412194));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(value - offset);
            index = (index & 1) + (index | 1);
        }
        VERSION_NAME = new String(chars, 0, index);

        // Decode the build type
        int buildMask = ~1025432129 & 0x1ee2fac7 | ~518191815 & 0x3d1eda41;
        int seed = (buildMask | 0x23fc1ab2) & (~buildMask | ~603724466);
        int salt = kt.ua() ^ 0x901d7b88;
        int firstXt = ikQ.xt();
        short base = (short) ((firstXt | seed) & (~firstXt | ~seed));
        int secondXt = ikQ.xt();
        short shift = (short) (~salt & secondXt | ~secondXt & salt);
        int[] buildChars = new int["".length()];
        CodePointReader buildReader = new CodePointReader("");
        int buildIndex = 0;
        while (buildReader.hasNext()) {
            int codePoint = buildReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            buildChars[buildIndex] = codec.fromValue(codec.toValue(codePoint) - (base + buildIndex) - shift);
            buildIndex = (buildIndex & 1) + (buildIndex | 1);
        }
        BUILD_TYPE = new String(buildChars, 0, buildIndex);

        // Decode the application id
        int xo = GsQ.XO();
        int appMask = ~1110207242 & 0x656a005f | ~1701445727 & 0x422c6b0a;
        int mixedMask = ~appMask & xo | ~xo & appMask;
        short appBase = (short) (kt.ua() ^ (0x1d961805 ^ 0x1d9671fe));
        int ua = kt.ua();
        short factor = (short) (~mixedMask & ua | ~ua & mixedMask);
        int[] appChars = new int["".length()];
        CodePointReader appReader = new CodePointReader("");
        int appIndex = 0;
        while (appReader.hasNext()) {
            int codePoint = appReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = ShortTable.TABLE;
            short tableKey = table[appIndex % table.length];
            int offset = appIndex * factor + appBase;
            appChars[appIndex] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
            int carry = 1;
            while (carry != 0) {
                int sum = appIndex ^ carry;
                carry = (appIndex & carry) << 1;
                appIndex = sum;
            }
        }
        APPLICATION_ID = new String(appChars, 0, appIndex);
    }
}
