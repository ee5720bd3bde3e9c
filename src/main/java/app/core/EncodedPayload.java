/*
 * Immutable record of a title, a separator, a suffix and a list of byte-array groups, with a
 * joined form of the three strings built once in the constructor. Callers reach the fields through
 * getParts, toString or the dispatcher's plain getter cases. toString builds a readable
 * description in which each byte array appears as Base64 between labels. Those labels are never
 * stored: each one is rebuilt on every call by shifting the characters of a source string by
 * amounts derived from seed keys and the character's position.
 */
package app.core;

import android.util.Base64;

import java.util.List;

public final class EncodedPayload {
    public final String title;
    public final String separator;
    public final String suffix;
    /**
     * The outer list holds the groups and each inner list holds one group's byte arrays; the
     * getter case hands back this same list, not a copy.
     */
    public final List<List<byte[]>> parts;
    public final String encoded;

    /**
     * Fixed at zero and appended last in the description.
     */
    public final int version = 0;

    public EncodedPayload(String title, String separator, String suffix, List<List<byte[]>> parts) {
        this.title = Preconditions3.checkNotNull(title);
        this.separator = Preconditions3.checkNotNull(separator);
        this.suffix = Preconditions3.checkNotNull(suffix);
        this.parts = Preconditions3.checkNotNull(parts);
        // All four fields are set before this runs, but the joining case reads only its arguments,
        // not the fields.
        this.encoded = (String) dispatchInternal(112628, title, separator, suffix);
    }

    public List<List<byte[]>> getParts() {
        return (List<List<byte[]>>) dispatchInternal(3755);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(322228);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()))
        {
            // Yields first, delimiter, second, delimiter, third; one delimiter is decoded on each
            // call and used twice, so a, b and c come out as a, delimiter, b, delimiter, c.
            case 8:
                String first = (String) args[0];
                String second = (String) args[1];
                String third = (String) args[2];
                String delimiter = TextDecoder.decode("", (short) (SeedSource.getIntKey() ^ 0x75fc));
                return new StringBuilder(first).append(delimiter).append(second).append(delimiter).append(third).toString();

            case 3138: {
                // Describes every field, each label decoded in place
                StringBuilder b = new StringBuilder();
                StringBuilder fields = new StringBuilder();
                // The short cast keeps the low 16 bits of the mixed key, which are sign-extended
                // again when added as an int.
                short titleKey = (short) (KeySeed.getIntKey() ^ 0x5165);
                int[] titleCodes = new int["".length()];
                CharCursor titleCursor = new CharCursor("");
                int titleCount = 0;
                while (titleCursor.hasNext()) {
                    int c = titleCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code is the source value plus key XOR index, so the first character
                    // gains key and the second gains key ^ 1.
                    titleCodes[titleCount] = codec.fromValue((titleKey ^ titleCount) + codec.toValue(c));
                    titleCount++;
                }
                // Each field is appended directly after its own label, with no spacing added.
                StringBuilder withTitle = fields.append(new String(titleCodes, 0, titleCount)).append(title);
                short separatorKey = (short) (MaskSeed.getIntKey() ^ 0xffff8fbe);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorCount = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    short[] masks = KeyTable.masks;
                    // Because + binds tighter than ^, this subtracts mask ^ (key + index), cycling
                    // through KeyTable.masks by index.
                    separatorCodes[separatorCount] = codec.fromValue(value - (masks[separatorCount % masks.length] ^ separatorKey + separatorCount));
                    separatorCount++;
                }
                StringBuilder withSeparator = withTitle.append(new String(separatorCodes, 0, separatorCount)).append(separator);
                short suffixKey = (short) (ShiftSeed.getIntKey() ^ 0x7fe4);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Subtracts three times the key plus the index.
                    suffixCodes[suffixCount] = codec.fromValue(codec.toValue(c) - (suffixKey + suffixKey + suffixKey + suffixCount));
                    suffixCount++;
                }
                StringBuilder withSuffix = withSeparator.append(new String(suffixCodes, 0, suffixCount)).append(suffix);
                short closingKey = (short) (SeedProvider.getIntKey() ^ 0xffff8654);
                short closingStep = (short) (SeedProvider.getIntKey() ^ 0xffffeeeb);
                int[] closingCodes = new int["".length()];
                CharCursor closingCursor = new CharCursor("");
                int closingCount = 0;
                while (closingCursor.hasNext()) {
                    int c = closingCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Here * binds first and ^ last, so the amount subtracted is (index * step) ^
                    // key.
                    closingCodes[closingCount] = codec.fromValue(codec.toValue(c) - (closingCount * closingStep ^ closingKey));
                    closingCount++;
                }
                // The header ends with its own closing label before any group is written.
                b.append(withSuffix.append(new String(closingCodes, 0, closingCount)).toString());
                // Each group is framed by an opening and a closing label. An empty group yields
                // the two labels with nothing between them, and an empty parts list skips straight
                // to the final closing label.
                for (int i = 0; i < parts.size(); i++) {
                    // Unlike the other labels, this key comes from MersenneRandom.nextInt() and is
                    // fetched anew for each group.
                    short groupOpenKey = (short) (MersenneRandom.nextInt() ^ 0xffff9420);
                    int[] groupOpenCodes = new int["".length()];
                    CharCursor groupOpenCursor = new CharCursor("");
                    int groupOpenCount = 0;
                    while (groupOpenCursor.hasNext()) {
                        int c = groupOpenCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        groupOpenCodes[groupOpenCount] = codec.fromValue(groupOpenKey + groupOpenKey + groupOpenCount + codec.toValue(c));
                        groupOpenCount++;
                    }
                    b.append(new String(groupOpenCodes, 0, groupOpenCount));
                    List<byte[]> lbytep = parts.get(i);
                    for (int j = 0; j < lbytep.size(); j++) {
                        short itemOpenKey = (short) (OffsetSeed.getIntKey() ^ 0x47e5);
                        int[] itemOpenCodes = new int["".length()];
                        CharCursor itemOpenCursor = new CharCursor("");
                        int itemOpenCount = 0;
                        while (itemOpenCursor.hasNext()) {
                            int c = itemOpenCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            itemOpenCodes[itemOpenCount] = codec.fromValue(codec.toValue(c) - (itemOpenKey + itemOpenKey + itemOpenCount));
                            itemOpenCount++;
                        }
                        b.append(new String(itemOpenCodes, 0, itemOpenCount));
                        // Base64.DEFAULT output wraps long lines and ends with a newline, so each
                        // item carries its own line break before its closing label.
                        b.append(Base64.encodeToString(lbytep.get(j), Base64.DEFAULT));
                        short itemCloseKey = (short) (ShiftSeed.getIntKey() ^ 0x7438);
                        short itemCloseOffset = (short) (ShiftSeed.getIntKey() ^ 0x43d7);
                        int[] itemCloseCodes = new int["".length()];
                        CharCursor itemCloseCursor = new CharCursor("");
                        int itemCloseCount = 0;
                        while (itemCloseCursor.hasNext()) {
                            int c = itemCloseCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            // Subtracts key plus index, then the offset as well.
                            itemCloseCodes[itemCloseCount] = codec.fromValue(codec.toValue(c) - (itemCloseKey + itemCloseCount) - itemCloseOffset);
                            itemCloseCount++;
                        }
                        b.append(new String(itemCloseCodes, 0, itemCloseCount));
                    }
                    short groupCloseKey = (short) (OffsetSeed.getIntKey() ^ 0x5031);
                    short groupCloseStep = (short) (OffsetSeed.getIntKey() ^ 0x8f8);
                    int[] groupCloseCodes = new int["".length()];
                    CharCursor groupCloseCursor = new CharCursor("");
                    int groupCloseCount = 0;
                    while (groupCloseCursor.hasNext()) {
                        int c = groupCloseCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        short[] masks = KeyTable.masks;
                        // Precedence makes the amount subtracted mask ^ (index * step + key).
                        groupCloseCodes[groupCloseCount] = codec.fromValue(value - (masks[groupCloseCount % masks.length] ^ groupCloseCount * groupCloseStep + groupCloseKey));
                        groupCloseCount++;
                    }
                    b.append(new String(groupCloseCodes, 0, groupCloseCount));
                }
                short partsCloseKey = (short) (OffsetSeed.getIntKey() ^ 0x52);
                int[] partsCloseCodes = new int["".length()];
                CharCursor partsCloseCursor = new CharCursor("");
                int partsCloseCount = 0;
                while (partsCloseCursor.hasNext()) {
                    int c = partsCloseCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Subtracts key plus index, so each character shifts by one more than the one
                    // before.
                    partsCloseCodes[partsCloseCount] = codec.fromValue(codec.toValue(c) - (partsCloseKey + partsCloseCount));
                    partsCloseCount++;
                }
                StringBuilder withParts = b.append(new String(partsCloseCodes, 0, partsCloseCount));
                StringBuilder versionPart = new StringBuilder();
                short versionKey = (short) (ShiftSeed.getIntKey() ^ 0x5814);
                short versionOffset = (short) (ShiftSeed.getIntKey() ^ 0x2f6a);
                int[] versionCodes = new int["".length()];
                CharCursor versionCursor = new CharCursor("");
                int versionCount = 0;
                while (versionCursor.hasNext()) {
                    int c = versionCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Unlike the item-closing label, here the offset is added back after key plus
                    // index is subtracted.
                    versionCodes[versionCount] = codec.fromValue(codec.toValue(c) - (versionKey + versionCount) + versionOffset);
                    versionCount++;
                }
                // The version label and the value 0 end the description. For example, one group of
                // two arrays gives the header, the group opening, two framed Base64 items, the
                // group closing, the parts closing and then the version.
                return withParts.append(versionPart.append(new String(versionCodes, 0, versionCount)).append(version).toString()).toString();
            }

            case 1:
                return parts;

            case 2:
                // Returned boxed as an Integer.
                return version;

            case 3:
                return encoded;

            case 4:
                return title;

            case 5:
                return separator;

            case 6:
                return suffix;

            default:
                return null;
        }
    }
}
