/*
 * Collects overflow-checked and sign-aware integer arithmetic, three-way comparison, null-safe
 * equality and a null check behind one static entry point, mathImpl. It picks an operation from
 * the remainder of a token and reads the operands from the argument array. Each case unboxes its
 * operands with fixed types, so passing an Integer where a Long is read throws ClassCastException.
 * A failed check throws ArithmeticException or NullPointerException with a message built from
 * decoded text and the operand values. checkNotNull is the one typed wrapper around it.
 */
package app.core;

public final class CheckedMath {
    public static Object mathImpl(int n, Object ... arrobject) {
        Object object;
        // A remainder that matches no case reaches the default branch and returns null instead of
        // throwing.
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: {
                int a = (Integer)arrobject[0];
                int b = (Integer)arrobject[1];
                // Boxes -1, 0 or 1 as an Integer; comparing instead of subtracting avoids the wrap
                // that a - b gives for a pair such as Integer.MIN_VALUE and 1.
                object = a < b ? -1 : a > b ? 1 : 0;
                break;
            }
            case 2: {
                long a = (Long)arrobject[0];
                long b = (Long)arrobject[1];
                // This gives the same three-way result for longs, but the result is still an
                // Integer, not a Long.
                object = a < b ? -1 : a > b ? 1 : 0;
                break;
            }
            case 3: {
                Object first = arrobject[0];
                Object second = arrobject[1];
                // Two nulls count as equal and a single null as unequal, so equals is called only
                // on a non-null first operand; the result is a boxed Boolean.
                boolean equal = false;
                if (first == null) {
                    if (second == null) {
                        equal = true;
                    }
                } else if (second != null) {
                    equal = first.equals(second);
                }
                object = equal;
                break;
            }
            case 4: {
                // Division rounding towards negative infinity
                long dividend = (Long)arrobject[0];
                long divisor = (Long)arrobject[1];
                // Java division truncates towards zero, so for a negative dividend the formula
                // adds one before dividing and subtracts one after: -7 and 2 give (-6)/2 - 1 = -4,
                // where -7/2 gives -3. The rounding holds for a positive divisor. A zero divisor
                // throws ArithmeticException from the division itself.
                object = dividend >= 0L ? dividend / divisor : (dividend + 1L) / divisor - 1L;
                break;
            }
            case 5: {
                // Non-negative remainder
                int value = (Integer)arrobject[0];
                int modulus = (Integer)arrobject[1];
                // Java's % keeps the sign of the value, so adding the modulus and reducing again
                // lands in 0 to modulus - 1 for a positive modulus: -7 % 3 is -1, adding 3 gives
                // 2, and 2 % 3 stays 2.
                object = (value % modulus + modulus) % modulus;
                break;
            }
            case 6: {
                long value = (Long)arrobject[0];
                // The int modulus is widened so the arithmetic runs in long; the result lies
                // between 0 and modulus - 1, so narrowing it back to int loses nothing.
                long modulus = ((Integer)arrobject[1]).intValue();
                object = (int)((value % modulus + modulus) % modulus);
                break;
            }
            case 7: {
                long value = (Long)arrobject[0];
                long modulus = (Long)arrobject[1];
                // This is the same non-negative remainder with both operands as longs, boxed as a
                // Long.
                object = (value % modulus + modulus) % modulus;
                break;
            }
            case 8: {
                // The checked object itself is the result, so a caller can check a value and use
                // it in one expression; only a null throws, with the caller's text followed by a
                // decoded suffix.
                object = arrobject[0];
                String message = (String)arrobject[1];
                if (object == null) {
                    String text = message + TextDecoder.unmask("", (short)(SeedProvider.getIntKey() ^ 0xFFFFB1D1),
                            (short)(SeedProvider.getIntKey() ^ 0xFFFFA991));
                    throw new NullPointerException(text);
                }
                break;
            }
            case 9: {
                // Addition that throws on overflow
                long a = (Long)arrobject[0];
                long b = (Long)arrobject[1];
                long sum = a + b;
                // Overflow is possible only when both operands share a sign, and it shows as a sum
                // whose sign differs from theirs. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so a
                // ^ sum is negative and a ^ b is not, and the case throws.
                if ((a ^ sum) < 0L && (a ^ b) >= 0L) {
                    StringBuilder stringBuilder = new StringBuilder();
                    short s = (short)(SecureRandomSource.nextInt2() ^ 0x1187);
                    short s1 = (short)(SecureRandomSource.nextInt2() ^ 0x5E49);
                    int[] arrn = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                        int offset = codeStrategy.offset(ch);
                        short[] keys = KeyTable.keys;
                        arrn[i] = codeStrategy.shift(offset - (keys[i % keys.length] ^ i * s1 + s));
                        i++;
                    }
                    // The message is decoded text, then a, then more decoded text, then b.
                    StringBuilder stringBuilder1 = stringBuilder.append(new String(arrn, 0, i)).append(a);
                    short s2 = (short)(OffsetSource.value() ^ 0x7DDA);
                    int[] arrn1 = new int["".length()];
                    CharStream charStream1 = new CharStream("");
                    int j = 0;
                    while (charStream1.hasNext()) {
                        int ch = charStream1.nextChar();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                        arrn1[j] = codeStrategy.shift(codeStrategy.offset(ch) - (s2 + j));
                        j++;
                    }
                    String text = stringBuilder1.append(new String(arrn1, 0, j)).append(b).toString();
                    throw new ArithmeticException(text);
                }
                object = sum;
                break;
            }
            case 10: {
                // Multiplication by an int that throws on overflow
                long value = (Long)arrobject[0];
                int factor = (Integer)arrobject[1];
                // The separator and prefix are decoded before any test, so they are built even
                // when the multiplication succeeds.
                short s = (short)(ShiftSource.value() ^ 0xFFFFB7A3);
                short s1 = (short)(ShiftSource.value() ^ 0xFFFFBC84);
                int[] arrn = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                    arrn[i] = codeStrategy.shift(codeStrategy.offset(ch) - (s + i) + s1);
                    i++;
                }
                String separator = new String(arrn, 0, i);
                short s3 = (short)(OffsetSource.value() ^ 0x200E);
                short s4 = (short)(OffsetSource.value() ^ 0x6549);
                int[] arrn1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int j = 0;
                while (charStream1.hasNext()) {
                    int ch = charStream1.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                    arrn1[j] = codeStrategy.shift((j * s4 ^ s3) + codeStrategy.offset(ch));
                    j++;
                }
                String prefix = new String(arrn1, 0, j);
                long product;
                // Factors -1, 0 and 1 are handled without multiplying. -1 needs its own test
                // because Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE, and the division check
                // below cannot detect that.
                if (factor != -1) {
                    if (factor != 0) {
                        if (factor != 1) {
                            long longFactor = factor;
                            product = value * longFactor;
                            // A wrapped product no longer divides back to the original value: 2^62
                            // * 4 wraps to 0, and 0 / 4 is not 2^62.
                            if (product / longFactor != value) {
                                // The message reads prefix, value, separator, then factor.
                                String text = prefix + value + separator + factor;
                                throw new ArithmeticException(text);
                            }
                        } else {
                            product = value;
                        }
                    } else {
                        product = 0L;
                    }
                } else {
                    if (value == Long.MIN_VALUE) {
                        String text = prefix + value + separator + factor;
                        throw new ArithmeticException(text);
                    }
                    product = -value;
                }
                object = product;
                break;
            }
            case 11: {
                // Multiplication of two longs that throws on overflow
                long a = (Long)arrobject[0];
                long b = (Long)arrobject[1];
                // A one on either side returns the other operand unchanged, and a zero on either
                // side returns zero, so only the remaining pairs reach the multiply and its
                // checks.
                if (b != 1L) {
                    if (a == 1L) {
                        a = b;
                    } else if (a != 0L && b != 0L) {
                        long product = a * b;
                        // Long.MIN_VALUE times -1 wraps to Long.MIN_VALUE, and dividing that by -1
                        // wraps again to give a, so the division test alone would pass it; the
                        // pair is therefore tested explicitly in both orders.
                        if (product / b != a || a == Long.MIN_VALUE && b == -1L
                                || b == Long.MIN_VALUE && a == -1L) {
                            StringBuilder stringBuilder = new StringBuilder();
                            short s = (short)(SaltSource.value() ^ 0xD61);
                            int[] arrn = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i = 0;
                            while (charStream.hasNext()) {
                                int ch = charStream.nextChar();
                                CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                                arrn[i] = codeStrategy.shift(s + s + s + i + codeStrategy.offset(ch));
                                i++;
                            }
                            // The message is decoded text, a, more decoded text, then b.
                            String text = stringBuilder.append(new String(arrn, 0, i)).append(a)
                                    .append(TextDecoder.unscramble("", (short)(XorSource.value() ^ 0xD),
                                    (short)(XorSource.value() ^ 0x4C36))).append(b).toString();
                            throw new ArithmeticException(text);
                        }
                        a = product;
                    } else {
                        a = 0L;
                    }
                }
                object = a;
                break;
            }
            case 12: {
                // Int subtraction that throws on overflow
                int a = (Integer)arrobject[0];
                int b = (Integer)arrobject[1];
                int difference = a - b;
                // Subtraction can overflow only when the operands have opposite signs and the
                // result's sign differs from a's. Integer.MIN_VALUE - 1 wraps to
                // Integer.MAX_VALUE, so both XOR tests are negative and the case throws.
                if ((a ^ difference) < 0 && (a ^ b) < 0) {
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(KeyedDecoder.decode("",
                            (short)(MersenneRandom.nextInt() ^ 0xFFFFD803), (short)(MersenneRandom.nextInt() ^ 0xFFFF8461))).append(a);
                    short s = (short)(MersenneRandom.nextInt() ^ 0xFFFFB9DD);
                    int[] arrn = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                        arrn[i] = codeStrategy.shift(s + i + codeStrategy.offset(ch));
                        i++;
                    }
                    String text = stringBuilder.append(new String(arrn, 0, i)).append(b).toString();
                    throw new ArithmeticException(text);
                }
                object = difference;
                break;
            }
            case 13: {
                // Long subtraction that throws on overflow
                long a = (Long)arrobject[0];
                long b = (Long)arrobject[1];
                long difference = a - b;
                // This is the same sign test as the int case, applied to longs: Long.MAX_VALUE -
                // (-1) wraps to Long.MIN_VALUE and throws.
                if ((a ^ difference) < 0L && (a ^ b) < 0L) {
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(SingleKeyDecoder.decode("",
                            (short)(SecureRandomSource.nextInt2() ^ 0x7F24))).append(a);
                    short s = (short)(SaltSource.value() ^ 0x6F1C);
                    short s1 = (short)(SaltSource.value() ^ 0x5FBD);
                    int[] arrn = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                        arrn[i] = codeStrategy.shift(s + i + codeStrategy.offset(ch) + s1);
                        i++;
                    }
                    String text = stringBuilder.append(new String(arrn, 0, i)).append(b).toString();
                    throw new ArithmeticException(text);
                }
                object = difference;
                break;
            }
            case 14: {
                // Narrowing to int that throws when out of range
                long value = (Long)arrobject[0];
                // Values from Integer.MIN_VALUE to Integer.MAX_VALUE narrow exactly. A plain cast
                // would turn 2^31 into Integer.MIN_VALUE, so such a value throws instead, with the
                // value appended to a decoded message.
                if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
                    String text = LiteralDecoder.decode("",
                            (short)(MaskSource.value() ^ 0x47C1)) + value;
                    throw new ArithmeticException(text);
                }
                object = (int)value;
                break;
            }
            default:
                return null;
        }
        return object;
    }

    public static <T> T checkNotNull(T object, String message) {
        // Returns whatever mathImpl yields for this token, cast unchecked to T; the object and
        // message go in the order that the null-checking case reads them.
        return (T)CheckedMath.mathImpl(112628, object, message);
    }
}
