package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Converts between hexadecimal text and bytes. bytesToHex uses each nibble of every byte as an
 * index into the hexDigits table, which is built once at class load. hexToBytes reads the text two
 * characters at a time. It turns each character into a nibble by reflectively calling a static
 * char-to-int method whose class and method names it rebuilds from shifted code points. hexValue
 * maps a single character to a digit value through three ranges.
 */
public class HexCodec {
    /**
     * bytesToHex indexes this table by nibble values 0 to 15, so it must hold at least 16 bytes.
     */
    public static final byte[] hexDigits;

    static {
        Charset charset = StandardCharsets.UTF_8;
        int offsetKey = OffsetKeyProvider.getKey();
        int mask = (0x442b1343 | 0xb1c8e14f) & (~1143673667 | ~-1312235185);
        int mixed = ~mask & offsetKey | ~offsetKey & mask;
        int result = SeedProvider.getIntKey();
        // Both XOR spellings used here, ~a&b|~b&a and (a|b)&(~a|~b), equal a^b, so the 16-bit key
        // is the seed key XORed with the masked offset key.
        hexDigits = StringHelper.decodeString("", (short) ((result | mixed) & (~result | ~mixed))).getBytes(charset);
    }

    /**
     * Produces len/2 bytes, each built from the characters at an even index i and at i+1.
     */
    public static byte[] hexToBytes(String hex) throws Throwable {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        int i = 0;
        while (i < len) {
            char high = hex.charAt(i);
            int classMask = ~-186299783 & 0xb1afe3c | ~186318396 & 0xf4e54a79;
            int classKey = MaskKeyProvider.getKey();
            // The shift is the XOR of the mask key with a constant, and each rebuilt code point is
            // offset by this shift plus its position.
            short classShift = (short) ((classKey | classMask) & (~classKey | ~classMask));
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = classShift;
                int carry = classLength;
                // Adds classLength to shift without the + operator: sum keeps the bits that do not
                // carry, and carry moves the rest left until none remain.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // (a&b)+(a|b) equals a+b, so the stored code point is value + shift + position.
                classCodes[classLength] = mapper.fromValue((shift & value) + (shift | value));
                classLength++;
            }
            // Class.forName initializes the class if needed, and a ClassNotFoundException
            // propagates out of hexToBytes.
            Class<?> highClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] highTypes = {char.class};
            Object[] highArgs = {high};
            int nameBase = (0x51ead659 | 0x5e9315ac) & (~1374344793 | ~1586697644);
            int nameMask = (nameBase | 0xf086533b) & (~nameBase | ~-259632325);
            int nameKey = MaskKeyProvider.getKey();
            short nameShift = (short) ((nameKey | nameMask) & (~nameKey | ~nameMask));
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                nameCodes[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameShift ^ nameLength));
                int increment = 1;
                while (increment != 0) {
                    int sum = nameLength ^ increment;
                    increment = (nameLength & increment) << 1;
                    nameLength = sum;
                }
            }
            // Requires a declared method taking one char; getDeclaredMethod throws
            // NoSuchMethodException otherwise.
            Method m = highClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), highTypes);
            Object highResult;
            try {
                // setAccessible allows invoking a non-public method, and the null receiver
                // requires the method to be static.
                m.setAccessible(true);
                highResult = m.invoke(null, highArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the called method's own exception rather than the reflection wrapper,
                // which is why hexToBytes declares Throwable.
                throw e.getCause();
            }
            // The invoked method must return a boxed Integer; any other result fails this cast.
            int nr1 = (Integer) highResult;
            // i is always even here, so (i&1) is 0 and (1|i) is i+1; for i=4 this reads index 5.
            char low = hex.charAt((i & 1) + (1 | i));
            int lowMaskA = (0x8bfd91d | 0x8bfa552) & (~146790685 | ~146777426);
            int lowMaskB = (0x1a6bb14c | 0x1a6bd6e7) & (~443265356 | ~443274983);
            int lowKeyA = ShiftKeyProvider.getKey();
            short lowShiftA = (short) (~lowMaskA & lowKeyA | ~lowKeyA & lowMaskA);
            int lowKeyB = ShiftKeyProvider.getKey();
            short lowShiftB = (short) (~lowMaskB & lowKeyB | ~lowKeyB & lowMaskB);
            int[] lowClassCodes = new int["".length()];
            CodePointIterator lowIterator = new CodePointIterator("");
            int lowLength = 0;
            while (lowIterator.hasNext()) {
                int codePoint = lowIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Adds shiftA and the position here, and the next line adds shiftB through
                // (a&b)+(a|b), so code = value + shiftA + position + shiftB.
                int shifted = lowShiftA + lowLength + mapper.toValue(codePoint);
                lowClassCodes[lowLength] = mapper.fromValue((shifted & lowShiftB) + (shifted | lowShiftB));
                int increment = 1;
                while (increment != 0) {
                    int sum = lowLength ^ increment;
                    increment = (lowLength & increment) << 1;
                    lowLength = sum;
                }
            }
            Class<?> lowClass = Class.forName(new String(lowClassCodes, 0, lowLength));
            Class[] lowTypes = {char.class};
            Object[] lowArgs = {low};
            int lowNameBase = (0x5410133c | 0x37b61e13) & (~1410339644 | ~934682131);
            int lowNameMask = (lowNameBase | 0x63a61abd) & (~lowNameBase | ~1671830205);
            int lowNameKey = ShiftKeyProvider.getKey();
            Method lowMethod = lowClass.getDeclaredMethod(StringHelper.decodeName("", (short) (~lowNameMask & lowNameKey | ~lowNameKey & lowNameMask)), lowTypes);
            Object lowResult;
            try {
                lowMethod.setAccessible(true);
                lowResult = lowMethod.invoke(null, lowArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int nr2 = (Integer) lowResult;
            // Example: nibbles 3 and 10 give 3*16+10 = 58; sums above 127 become negative on the
            // byte cast.
            data[i / 2] = (byte) (nr1 * 16 + nr2);
            // The carry loop adds 2 to i, moving on to the next character pair.
            int step = 2;
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }
        return data;
    }

    /**
     * The bounds of each range come from constants and key providers. A character in the first
     * range yields c-48, one in the second yields c-65+10, and one in the third yields c-97+10.
     * Any other character returns the final constant.
     */
    public static int hexValue(char c) {
        int x = c;
        int digitBase = ~1110642044 & 0x69ab0df0 | ~1772817904 & 0x42330d7c;
        if (((digitBase | 0x2b9800bc) & (~digitBase | ~731381948)) <= x) {
            int digitKey = UpperBoundProvider.getKey();
            int digitMask = 0x3b5befa6 ^ 0x87baecc3;
            if (x <= (~digitMask & digitKey | ~digitKey & digitMask)) {
                // This loop adds -48 to x, that is, it subtracts 48 using repeated XOR and shifted
                // carries.
                int offset = -48;
                while (offset != 0) {
                    int sum = x ^ offset;
                    offset = (x & offset) << 1;
                    x = sum;
                }
                return x;
            }
        }
        int upperKey = LowerBoundProvider.getKey();
        int upperMask = ~-1753499783 & 0x766dccd | ~124181709 & 0x977bb779;
        if (((upperKey | upperMask) & (~upperKey | ~upperMask)) <= x && x <= (0x6215983c ^ 0x6215987a)) {
            int value = x - 65;
            int offset = 10;
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (value & offset) << 1;
                value = sum;
            }
            return value;
        }
        int lowerBase = (0x3d716077 | 0x75596432) & (~1030840439 | ~1968792626);
        if (((lowerBase | 0x48280424) & (~lowerBase | ~1210582052)) <= x) {
            int lowerTop = ~2108762553 & 0x37e4b40e | ~937735182 & 0x7db129b9;
            if (x <= ((lowerTop | 0x4a559dd1) & (~lowerTop | ~1247124945))) {
                int offset = -97;
                while (offset != 0) {
                    int sum = x ^ offset;
                    offset = (x & offset) << 1;
                    x = sum;
                }
                // (x&10)+(x|10) is x+10, which places this range after the ten digit values.
                return (x & 0xa) + (x | 0xa);
            }
        }
        return 0x2b4bd39e ^ 0xd4b42c61;
    }

    public static byte[] bytesToHex(byte[] b) {
        byte[] hexBytes = new byte[b.length * 2];
        for (int i = 0; i < b.length; i++) {
            // Masking with 255 keeps negative bytes in the 0 to 255 range; byte -1 becomes 255,
            // which gives table indices 15 and 15.
            int v = b[i] & ((241 + 14) ^ 0);
            hexBytes[i * 2] = hexDigits[v >>> 4];
            hexBytes[i * 2 + 1] = hexDigits[v & 0xf];
        }
        return hexBytes;
    }
}
