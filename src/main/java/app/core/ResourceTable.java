/*
 * Holds two string sets, a lazily filled map from a name to a per-name map of integer counts, and
 * a LogTag, all built in the static initializer from strings decoded at run time. getCountIndex
 * returns the count map for a name, creating it on the first request with one entry of 11000 under
 * a decoded key. A second dispatch case builds a Bundle from that map. It reads the value under
 * one decoded key, which must be present, and copies up to two more values only when their keys
 * exist. Every key is derived from runtime seed values.
 */
package app.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceTable {
    /**
     * Filled once in the static block from two decoded names.
     */
    public static final Set<String> primarySet;
    public static final Set<String> secondarySet;
    /**
     * Reads and writes in the lookup case hold the ResourceTable class lock.
     */
    public static final Map<String, Map<String, Integer>> nestedIndex;
    public static final LogTag keyCipher;

    public static Map<String, Integer> getCountIndex(String name) {
        // Returns the shared inner map, so changes made by callers are seen by later lookups of
        // the same name.
        return (Map) dispatch(60066, name);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                String name = (String) args[0];
                // Holding the class lock makes the check and the insert one step, so concurrent
                // first calls for a name create only one map.
                synchronized (ResourceTable.class) {
                    if (!nestedIndex.containsKey(name)) {
                        Map<String, Integer> counts = new HashMap<>();
                        short base = (short) (SeedProvider.getIntKey() ^ 0xffffaa46);
                        short step = (short) (SeedProvider.getIntKey() ^ 0xfffffaca);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            short[] keys = ShiftTable.KEYS;
                            // Precedence makes the shift keys[length % keys.length] XOR
                            // (length*step + base); the modulo cycles through ShiftTable.KEYS, so
                            // with 4 keys position 5 uses keys[1].
                            decoded[length] = codec.fromIndex(index - (keys[length % keys.length] ^ length * step + base));
                            length++;
                        }
                        // A new map starts with exactly one entry, whose value is 11000.
                        counts.put(new String(decoded, 0, length), 11000);
                        nestedIndex.put(name, counts);
                    }

                    return nestedIndex.get(name);
                }
            }
            case 3: {
                String name = (String) args[0];
                Bundle bundle = new Bundle();
                // Goes through getCountIndex, so this case also creates the map for a name not
                // seen before.
                Map<String, Integer> counts = getCountIndex(name);

                short base = (short) (SeedProvider.getIntKey() ^ 0xffffb2b6);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts base plus the position from each index.
                    decoded[length] = codec.fromIndex(codec.toIndex(codePoint) - (base + length));
                    length++;
                }
                // Unboxing throws NullPointerException if the decoded key is missing from the map.
                int value = counts.get(new String(decoded, 0, length)).intValue();
                bundle.putInt(TextCodec.decode("", (short) (HashSeed.nextInt() ^ 0x2a61), (short) (HashSeed.nextInt() ^ 0x7dc5)), value);

                short firstBase = (short) (PcgRandom.getInt() ^ 0xffffa91a);
                short firstStep = (short) (PcgRandom.getInt() ^ 0xffff84ac);
                int[] firstDecoded = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift is (position*firstStep) XOR firstBase, added rather than
                    // subtracted.
                    firstDecoded[firstLength] = codec.fromIndex((firstLength * firstStep ^ firstBase) + codec.toIndex(codePoint));
                    firstLength++;
                }
                String firstKey = new String(firstDecoded, 0, firstLength);
                // Optional entry: it is copied only when present, so a missing key leaves it out
                // of the bundle instead of failing.
                if (counts.containsKey(firstKey)) {
                    int firstValue = counts.get(firstKey).intValue();
                    short shift = (short) (SeededRandom.nextSecureInt() ^ 0xd64);
                    int[] targetDecoded = new int["".length()];
                    CodePointReader targetReader = new CodePointReader("");
                    int targetLength = 0;
                    while (targetReader.hasNext()) {
                        int codePoint = targetReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Adds three times shift plus the position to each index.
                        targetDecoded[targetLength] = codec.fromIndex(shift + shift + shift + targetLength + codec.toIndex(codePoint));
                        targetLength++;
                    }
                    bundle.putInt(new String(targetDecoded, 0, targetLength), firstValue);
                }

                short secondBase = (short) (SeedGenerator.nextInt() ^ 0x3bff);
                short secondStep = (short) (SeedGenerator.nextInt() ^ 0x6d02);
                int[] secondDecoded = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] keys = ShiftTable.KEYS;
                    // Precedence makes this keys[i % n] XOR (2*secondBase + i*secondStep), added
                    // to the index.
                    secondDecoded[secondLength] = codec.fromIndex((keys[secondLength % keys.length] ^ secondBase + secondBase + secondLength * secondStep) + index);
                    secondLength++;
                }
                String secondKey = new String(secondDecoded, 0, secondLength);
                if (counts.containsKey(secondKey)) {
                    int secondValue = counts.get(secondKey).intValue();
                    short offset = (short) (SeedProvider.getIntKey() ^ 0xffff8ccf);
                    short correction = (short) (SeedProvider.getIntKey() ^ 0xffff89ae);
                    int[] targetDecoded = new int["".length()];
                    CodePointReader targetReader = new CodePointReader("");
                    int targetLength = 0;
                    while (targetReader.hasNext()) {
                        int codePoint = targetReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Adds offset plus the position and subtracts correction.
                        targetDecoded[targetLength] = codec.fromIndex(offset + targetLength + codec.toIndex(codePoint) - correction);
                        targetLength++;
                    }
                    bundle.putInt(new String(targetDecoded, 0, targetLength), secondValue);
                }

                // The bundle holds one to three int entries.
                return bundle;
            }
            default:
                return null;
        }
    }

    static {
        // The static block runs once at class load and decodes every set member, the tag, and the
        // empty nested index in order.
        short shift = (short) (SeedProvider.getIntKey() ^ 0xfffff283);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            decoded[length] = codec.fromIndex(codec.toIndex(codePoint) - (shift + shift + shift + length));
            length++;
        }
        // The array is converted to a list so that the HashSet below can copy it; duplicate names
        // collapse into one entry.
        List<String> primaryNames = Arrays.asList(new String[]{new String(decoded, 0, length),
                CodecUtils.decodeWithKeyPair("", (short) (SecureRandomSource.nextInt2() ^ 0x5f8c), (short) (SecureRandomSource.nextInt2() ^ 0x49d4))});
        primarySet = new HashSet<>(primaryNames);
        List<String> secondaryNames = Arrays.asList(new String[]{HashUtils.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x1411)),
                ReflectionHelper.decodeString("", (short) (HashSeed.nextInt() ^ 0x30df))});
        secondarySet = new HashSet<>(secondaryNames);
        // Starts empty; entries are added only by the lookup case.
        nestedIndex = new HashMap<>();
        String tag = FileUtil.decodeStringOffset("", (short) (SecureRandomSource.nextInt2() ^ 0x790f), (short) (SecureRandomSource.nextInt2() ^ 0x4a27));
        keyCipher = new LogTag(tag);
    }
}
