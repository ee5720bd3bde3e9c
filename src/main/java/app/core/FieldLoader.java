/*
 * Looks up a class and one of its static fields by names built at run time from key-driven
 * character transforms, and returns the field's value cast to ServiceLocator. The keys come from
 * KeyTable, KeySchedule, SeedProvider and SecureRandomSource and are mixed through bitwise masks
 * before the names are built.
 */
package app.core;

import java.lang.reflect.Field;

public class FieldLoader {
    /** Reads a static field from a class, both named by decoded strings; null on any failure. */
    public static ServiceLocator loadField() {
        int classKeyMask = ~1375120284 & 0x51f69f29 | ~1375117097 & 0x51f6ab9c;
        int tableKey = KeyTable.getInt();
        int stepMask = ~1370820883 & 0x5ba97b2c | ~1537833772 & 0x51b51113;
        // This expression is tableKey XOR stepMask, written with and, or and not.
        int stepKey = ~stepMask & tableKey | ~tableKey & stepMask;
        int scheduleKey = KeySchedule.getInt();
        // (a | b) & (~a | ~b) equals a XOR b, and the short cast keeps only the low 16 bits.
        short key = (short) ((scheduleKey | classKeyMask) & (~scheduleKey | ~classKeyMask));
        int scheduleStep = KeySchedule.getInt();
        short step = (short) (~stepKey & scheduleStep | ~scheduleStep & stepKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each output code point is the decoded input minus the running key (key + position)
            // and the step.
            codes[length] = codec.encode(codec.decode(codePoint) - (key + length) - step);
            // adds one to length through carries
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // length counts the code points read, so only the filled part of codes becomes the class
        // name.
        String targetClassName = new String(codes, 0, length);
        int nameKey = SeedProvider.getIntKey() ^ 0xcf39a1a1;
        String targetFieldName = PermissionHelper.decodeScrambled("", (short) (SecureRandomSource.getInt() ^ nameKey),
                (short) (SecureRandomSource.getInt() ^ (0x48aeab9d | 0x48aea6e8) & (~1219406749 | ~1219405544)));
        Object value = null;
        try {
            Class<?> clazz = Class.forName(targetClassName);
            // The constant false always selects getDeclaredField, so the field can be non-public
            // but is looked up on this class only, not on its superclasses.
            Field field = false ? clazz.getField(targetFieldName) : clazz.getDeclaredField(targetFieldName);
            field.setAccessible(true);
            // get(null) reads a static field; an instance field throws here, which lands in the
            // catch and leaves null.
            value = field.get(null);
        } catch (Throwable error) {
            // ignore
        }
        // This cast sits outside the try, so a non-null value of another type throws
        // ClassCastException to the caller.
        return (ServiceLocator) value;
    }
}
