/*
 * Finds a field or method by name on an object's class or any of its superclasses, and makes the
 * first match accessible before returning it. Each lookup starts at obj.getClass(), catches the
 * per-class not-found exception and moves up one superclass. When the chain runs out, it builds a
 * message from computed text segments, the requested name and the object's class, then throws the
 * matching not-found exception. The segments are produced character by character from keys drawn
 * from SeedGenerator, SecureRandomSource, ConfigFlags and SeedProvider.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectionUtils {
    public static Field findField(Object obj, String name) throws NoSuchFieldException {
        // obj must be non-null because getClass is called on it directly.
        Class clazz = obj.getClass();
        while (clazz != null) {
            try {
                Field declaredField = clazz.getDeclaredField(name);
                // Access is switched on for the returned Field object, so private and protected
                // fields can be read or written through the result.
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (NoSuchFieldException e) {
                // The superclass of Object is null, which ends the loop and falls through to the
                // exception path.
                clazz = clazz.getSuperclass();
            }
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        int mask = ~1139119181 & 0x3edae08d | ~1054531725 & 0x43e5944d;
        // key and delta depend on SeedGenerator.nextInt(), so the characters built below vary with
        // what that source returns.
        short key = (short) (SeedGenerator.nextInt() ^ (mask | 0x7d3f07ab) & (~mask | ~2101282731));
        short delta = (short) (SeedGenerator.nextInt() ^ (~1421739940 & 0x54be076b | ~1421739883 & 0x54be07a4));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // (key & index) + (key | index) equals key + index. For example, key 5 and index 3
            // give 1 + 7 = 8. Each code point's offset is lowered by that sum and by delta before
            // shift maps it back.
            chars[index] = strategy.shift(strategy.offset(codePoint) - ((key & index) + (key | index)) - delta);
            index++;
        }
        StringBuilder prefix = stringBuilder2.append(new String(chars, 0, index)).append(name);
        int seedMask = 0x42b4fc98 ^ 0x42b4aa5a;
        int seed = SecureRandomSource.nextInt2();
        // (seed | seedMask) & (~seed | ~seedMask) is seed XOR seedMask written out. For example,
        // 0b1100 and 0b1010 give 0b0110.
        short key2 = (short) ((seed | seedMask) & (~seed | ~seedMask));
        short step = (short) (SecureRandomSource.nextInt2() ^ (0x51a21ce7 ^ 0x53edb7c8 ^ 0x24ffafe));
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.offset(codePoint);
            short[] table = ShortTable.table;
            // The table is indexed by position modulo its length, so positions past its end wrap
            // back to the start.
            short tableValue = table[index2 % table.length];
            int product = index2 * step;
            // (product & key2) + (product | key2) equals product + key2. For example, 6 and 3 give
            // 2 + 7 = 9. Addition binds tighter than XOR, so tableValue is XORed with that sum.
            chars2[index2] = strategy.shift(offset - (tableValue ^ (product & key2) + (product | key2)));
            // adds one to index2 by carrying bit by bit
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        // index2 counts the characters written, so only that many entries of chars2 enter the
        // message, followed by the class of obj.
        String message = prefix.append(new String(chars2, 0, index2)).append(obj.getClass()).toString();
        throw new NoSuchFieldException(message);
    }

    /**
     * Uses the same superclass walk as findField, but getDeclaredMethod needs an exact
     * parameterTypes match, so an overload with other parameters does not stop the search.
     */
    public static Method findMethod(Object obj, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class clazz = obj.getClass();
        while (clazz != null) {
            try {
                Method declaredMethod = clazz.getDeclaredMethod(name, parameterTypes);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        int mask = 0x551ce028 ^ 0x67c33a2f;
        int keyMask = ~853514551 & mask | ~mask & 0x32df9937;
        int seed = SecureRandomSource.nextInt2();
        // The first segment comes from ByteScanner.decodeChars, with a key XORed from
        // SecureRandomSource.nextInt2() and keyMask.
        StringBuilder append = stringBuilder.append(ByteScanner.decodeChars("", (short) ((seed | keyMask) & (~seed | ~keyMask))))
                .append(name);
        int keyMask2 = (~1000200663 & 0x57aeb589 | ~1471067529 & 0x3b9dd9d7) ^ 0x93ccc56d;
        int deltaBase = ~921335688 & 0x289924ff | ~681125119 & 0x36ea7788;
        int deltaMask = (deltaBase | 0xe18cc887) & (~deltaBase | ~-510867321);
        int flags = ConfigFlags.value();
        // ~a & b | ~b & a is also XOR, here of keyMask2 with ConfigFlags.value().
        short key = (short) (~keyMask2 & flags | ~flags & keyMask2);
        int flags2 = ConfigFlags.value();
        short delta = (short) ((flags2 | deltaMask) & (~flags2 | ~deltaMask));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.offset(codePoint) - (key + index);
            // (offset & delta) + (offset | delta) equals offset + delta. So each character is
            // lowered by key + index and then raised by delta.
            chars[index] = strategy.shift((offset & delta) + (offset | delta));
            index++;
        }
        // Arrays.asList renders the expected parameter types as a bracketed list in the message.
        StringBuilder append2 = append.append(new String(chars, 0, index)).append(Arrays.asList(parameterTypes));
        int keyMask3 = (0x558087f5 | 0xaa7f43cf) & (~1434486773 | ~-1434500145);
        int seed2 = SeedProvider.value();
        short key2 = (short) (~keyMask3 & seed2 | ~seed2 & keyMask3);
        short step = (short) (SeedProvider.value() ^ ((0x71cb30d9 | 0x77da9b8) & (~1909141721 | ~125675960) ^ 0x89491674));
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.offset(codePoint);
            int product = index2 * step;
            // (product | key2) & (~product | ~key2) is product XOR key2, which is added to the
            // character's offset before shift maps it back.
            chars2[index2] = strategy.shift(((product | key2) & (~product | ~key2)) + offset);
            index2++;
        }
        String message = append2.append(new String(chars2, 0, index2)).append(obj.getClass()).toString();
        throw new NoSuchMethodException(message);
    }
}
