/*
 * Static table of 21 strings, keys 0x0 through 0x14, filled once in the static initializer. Some
 * entries come from helper decoders, each given a short key built from a seed source XOR a
 * constant. The rest are built inline: each code point is mapped to an index, shifted by an amount
 * from the key and the position, and mapped back. decodeWithKey and decodeWithKeys pass through to
 * TextDecoder.
 */
package app.core;

import android.util.SparseArray;

public class StringTable {
    /**
     * Initial capacity 21 matches the keys 0x0 through 0x14 put below.
     */
    static public final SparseArray<String> table = new SparseArray<>(21);

    // Entries are decoded once when the class is loaded.
    static {
        // The short cast keeps only the low 16 bits of seed XOR constant.
        table.put(0x0,CodecUtils.decodeWithKey("",(short) (SecureRandomSource.nextInt3() ^ 0x494c)));
        table.put(0x1,CodecUtils.decodeString("",(short) (SeedTable.getCachedIndex() ^ 0x2ef9),(short) (SeedTable.getCachedIndex() ^ 0xdf6)));
        short key2 = (short) (SeedTable.getCachedIndex() ^ 0x7b95);
        // Sized by char count; code points never outnumber chars, so the array cannot overflow.
        int[] chars2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            // The mapper is chosen per code point; the shifted index goes back through that same
            // mapper.
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Shorts add as int, so there is no 16-bit wrap: key 3, position 1, index 10 gives 3 +
            // 3 + 1 + 10 = 17.
            chars2[count2] = mapper.fromIndex(key2 + key2 + count2 + mapper.toIndex(codePoint));
            count2++;
        }
        // Only the first count entries become the string.
        table.put(0x2,new String(chars2, 0, count2));
        short key3 = (short) (SeedGenerator.nextInt() ^ 0x5d86);
        int[] chars3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The reverse direction: it subtracts twice the key plus the position from the index.
            chars3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key3 + key3 + count3));
            count3++;
        }
        table.put(0x3,new String(chars3, 0, count3));
        short key4 = (short) (SeedGenerator.nextInt() ^ 0x39f0);
        short offset4 = (short) (SeedGenerator.nextInt() ^ 0x3c3a);
        int[] chars4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int count4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Subtracts the key plus the position, then a second short offset.
            chars4[count4] = mapper.fromIndex(mapper.toIndex(codePoint) - (key4 + count4) - offset4);
            count4++;
        }
        table.put(0x4,new String(chars4, 0, count4));
        table.put(0x5,PackageUtils.decodeScrambled("",(short) (SlotTable.mainClassHash() ^ 0x528e),(short) (SlotTable.mainClassHash() ^ 0x65b)));
        table.put(0x6,StringUtils.decodeChars("",(short) (SecureRandomSource.nextInt3() ^ 0x1d6b)));
        short key7 = (short) (SeedGenerator.nextInt() ^ 0x237);
        short offset7 = (short) (SeedGenerator.nextInt() ^ 0x125b);
        int[] chars7 = new int["".length()];
        CodePointReader reader7 = new CodePointReader("");
        int count7 = 0;
        while (reader7.hasNext()) {
            int codePoint = reader7.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Same as entry 4, except that the offset is added back.
            chars7[count7] = mapper.fromIndex(mapper.toIndex(codePoint) - (key7 + count7) + offset7);
            count7++;
        }
        table.put(0x7,new String(chars7, 0, count7));
        table.put(0x8,HashUtils.decodeString("",(short) (SecureRandomSource.nextInt3() ^ 0x6037),(short) (SecureRandomSource.nextInt3() ^ 0x3ea7)));
        table.put(0x9,StringUtil.decodeText("",(short) (SlotTable.mainClassHash() ^ 0x755f)));
        table.put(0xa,FileUtil.decodeString("",(short) (MersenneRandom.nextInt() ^ 0xffffa42d),(short) (MersenneRandom.nextInt() ^ 0xffffd0b7)));
        table.put(0xb,PackageMetadata.decodeString("",(short) (SeededRandom.nextSecureInt() ^ 0x4979),(short) (SeededRandom.nextSecureInt() ^ 0x516c)));
        short key12 = (short) (SecureRandomSource.nextInt3() ^ 0x1948);
        int[] chars12 = new int["".length()];
        CodePointReader reader12 = new CodePointReader("");
        int count12 = 0;
        while (reader12.hasNext()) {
            int codePoint = reader12.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // A single key plus the position is added to the index.
            chars12[count12] = mapper.fromIndex(key12 + count12 + mapper.toIndex(codePoint));
            count12++;
        }
        table.put(0xc,new String(chars12, 0, count12));
        short key13 = (short) (SecureRandomSource.nextInt3() ^ 0x623a);
        int[] chars13 = new int["".length()];
        CodePointReader reader13 = new CodePointReader("");
        int count13 = 0;
        while (reader13.hasNext()) {
            int codePoint = reader13.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift is key XOR position, so it varies per character rather than growing
            // steadily.
            chars13[count13] = mapper.fromIndex(mapper.toIndex(codePoint) - (key13 ^ count13));
            count13++;
        }
        table.put(0xd,new String(chars13, 0, count13));
        short key14 = (short) (SeedSource.getSeed() ^ 0xffff8213);
        short offset14 = (short) (SeedSource.getSeed() ^ 0xffff95a6);
        int[] chars14 = new int["".length()];
        CodePointReader reader14 = new CodePointReader("");
        int count14 = 0;
        while (reader14.hasNext()) {
            int codePoint = reader14.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Adds the key, the position and the offset together.
            chars14[count14] = mapper.fromIndex(key14 + count14 + mapper.toIndex(codePoint) + offset14);
            count14++;
        }
        table.put(0xe,new String(chars14, 0, count14));
        table.put(0xf,StringUtil.decodeString("",(short) (SeedProvider.getIntKey() ^ 0xffff9c46)));
        short key16 = (short) (SlotTable.mainClassHash() ^ 0x593f);
        int[] chars16 = new int["".length()];
        CodePointReader reader16 = new CodePointReader("");
        int count16 = 0;
        while (reader16.hasNext()) {
            int codePoint = reader16.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Parentheses apply the XOR before the index is added.
            chars16[count16] = mapper.fromIndex((key16 ^ count16) + mapper.toIndex(codePoint));
            count16++;
        }
        table.put(0x10,new String(chars16, 0, count16));
        table.put(0x11,RuntimeUtil.decryptString("",(short) (SlotTable.mainClassHash() ^ 0x4397)));
        short key18 = (short) (SeededRandom.nextSecureInt() ^ 0x6169);
        int[] chars18 = new int["".length()];
        CodePointReader reader18 = new CodePointReader("");
        int count18 = 0;
        while (reader18.hasNext()) {
            int codePoint = reader18.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Three times the key plus the position is subtracted.
            chars18[count18] = mapper.fromIndex(mapper.toIndex(codePoint) - (key18 + key18 + key18 + count18));
            count18++;
        }
        table.put(0x12,new String(chars18, 0, count18));
        short key19 = (short) (SeedSource.getSeed() ^ 0xffffc91b);
        short factor19 = (short) (SeedSource.getSeed() ^ 0xffffbab9);
        int[] chars19 = new int["".length()];
        CodePointReader reader19 = new CodePointReader("");
        int count19 = 0;
        while (reader19.hasNext()) {
            int codePoint = reader19.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Multiplication binds tighter than XOR: position 2, factor 3 and key 1 give (6) ^ 1 =
            // 7.
            chars19[count19] = mapper.fromIndex(mapper.toIndex(codePoint) - (count19 * factor19 ^ key19));
            count19++;
        }
        table.put(0x13,new String(chars19, 0, count19));
        table.put(0x14,HashUtils.decodeName("",(short) (SlotTable.mainClassHash() ^ 0x6e72)));
    }

    /**
     * Forwards to TextDecoder with one key.
     */
    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    /**
     * Forwards to TextDecoder with two keys.
     */
    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
