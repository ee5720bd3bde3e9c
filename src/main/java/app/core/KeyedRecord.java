/*
 * Immutable value record holding a name, an optional level, a payload type, start and end times,
 * and a string attribute map. equals and hashCode cover all six fields. equals accepts any
 * StringMapConfig and reads its values through that object's invoke dispatcher and getMap. invoke
 * exposes each field, equals, hashCode and toString by case and passes other codes to the
 * superclass. toString joins the field values with separator strings built at call time.
 */
package app.core;

import java.util.Map;

public final class KeyedRecord extends StringMapConfig {

    public final String name;
    /**
     * May be null, and equals and hashCode treat null as a distinct value. name, type and
     * attributes are dereferenced directly, so they must not be null.
     */
    public final Integer level;
    public final KeyedPayload type;
    public final long startMillis;
    public final long endMillis;
    public final Map<String, String> attributes;

    /**
     * The trailing ConstructorMarker is ignored; it gives a signature distinct from the
     * six-argument constructor this one delegates to.
     */
    public KeyedRecord(
            String name,
            Integer level,
            KeyedPayload type,
            long startMillis,
            long endMillis,
            Map<String, String> attributes,
            ConstructorMarker ignore) {
        this(name, level, type, startMillis, endMillis, attributes);
    }

    public KeyedRecord(
            String name,
            Integer level,
            KeyedPayload type,
            long startMillis,
            long endMillis,
            Map<String, String> attributes) {
        this.name = name;
        this.level = level;
        this.type = type;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.attributes = attributes;
    }

    @Override
    public Object invoke(int switcher, Object... args) {
        // The default branch hands the superclass this reduced index, not the raw switcher.
        int index = switcher % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 2:
                return this.attributes;
            case 3:
                return this.level;
            case 4:
                return this.type;
            case 5:
                // Boxed to Long on return.
                return this.startMillis;
            case 9:
                return this.name;
            case 10:
                return this.endMillis;
            case 973:
                return equals(args[0]);
            case 1793:
                return hashCode();
            case 3138:
                return toString();
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StringMapConfig)) {
            return false;
        } else {
            StringMapConfig key = (StringMapConfig) o;
            // Each of the other object's values comes from its invoke with a separate code. The
            // two times are unboxed for comparison, so a null time returned there throws
            // NullPointerException.
            return this.name.equals((String) key.invoke(48811))
                    && (this.level == null ? (Integer) key.invoke(112623) == null : this.level.equals((Integer) key.invoke(296569)))
                    && this.type.equals((KeyedPayload) key.invoke(364142))
                    && this.startMillis == ((Long) key.invoke(176443)).longValue()
                    && this.endMillis == ((Long) key.invoke(236512)).longValue()
                    && this.attributes.equals(key.getMap());
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so the order
        // of the fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.level == null) ? 0 : this.level.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // Folds the 64-bit time into 32 bits: 0x100000002 becomes 0x100000003 after the XOR, which
        // casts to 3.
        h ^= (int) ((this.startMillis >>> 32) ^ this.startMillis);
        h *= 1000003;
        h ^= (int) ((this.endMillis >>> 32) ^ this.endMillis);
        h *= 1000003;
        h ^= this.attributes.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Separator strings are rebuilt from key-derived values on every call rather than cached.
        String head = TextDecoder.decodeWithTwoKeys("",
                (short) (SeedSource.getIntKey() ^ 0x6dff), (short) (SeedSource.getIntKey() ^ 0x1f7e));

        short nameKey = (short) (SeedStore.getIntKey() ^ 0xc6b);
        short nameStep = (short) (SeedStore.getIntKey() ^ 0x7849);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            nameCodes[nameLength] = codec.fromValue((nameLength * nameStep ^ nameKey) + codec.toValue(codePoint));
            nameLength++;
        }
        String afterName = new String(nameCodes, 0, nameLength);

        String afterLevel = LabelDecoder.decodeWithKey("", (short) (SeedHolder.getIntKey() ^ 0x28ca));

        short typeKey = (short) (SeedCache.getIntKey() ^ 0xffff97ff);
        short typeStep = (short) (SeedCache.getIntKey() ^ 0xffff8337);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            typeCodes[typeLength] = codec.fromValue((table[typeLength % table.length] ^ typeKey + typeKey + typeLength * typeStep) + value);
            typeLength++;
        }
        String afterType = new String(typeCodes, 0, typeLength);

        String afterStart = MessageDecoder.decodeWithTwoKeys("", (short) (SeedStore.getIntKey() ^ 0x7758),
                (short) (SeedStore.getIntKey() ^ 0x41e8));
        String afterEnd = TokenDecoder.decodeWithKey("", (short) (SeedCache.getIntKey() ^ 0xffffbb98));

        short tailKey = (short) (SeedProvider.getIntKey() ^ 0xffff8ee3);
        int[] tailCodes = new int["".length()];
        CodePointReader tailReader = new CodePointReader("");
        int tailLength = 0;
        while (tailReader.hasNext()) {
            int codePoint = tailReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tailCodes[tailLength] = codec.fromValue(codec.toValue(codePoint) - (tailKey ^ tailLength));
            tailLength++;
        }
        String tail = new String(tailCodes, 0, tailLength);

        // Field values appear in the order name, level, type, start, end, attributes; a null level
        // prints as null.
        return head
                + this.name
                + afterName
                + this.level
                + afterLevel
                + this.type
                + afterType
                + this.startMillis
                + afterStart
                + this.endMillis
                + afterEnd
                + this.attributes
                + tail;
    }

    @Override
    public Map<String, String> getMap() {
        return this.attributes;
    }

}
