/*
 * Two static maps pair the same negative codes (-1 to -7, -10 to -13 and -100) with a short text
 * and a long text. The static initializer builds both maps once, at class initialization. Each
 * text is decoded either by an inline loop or by a helper decoder, using keys taken from runtime
 * seed sources. The describe method looks a code up in both maps and joins short text, a decoded
 * piece, long text and another decoded piece into one string.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ErrorMessages {
    public static final Map<Integer, String> shortMessages;
    public static final Map<Integer, String> longMessages;

    public static Object describe(int ordinal, Object... objects) {
        // Only remainder 2 is handled; any other ordinal yields null rather than a message.
        switch (ordinal % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                // The argument must be an Integer; a null here fails on unboxing with
                // NullPointerException.
                int code = (Integer) objects[0];
                // Only the short map is checked, so a code present there but missing from
                // longMessages still proceeds, and appending a null String adds the four
                // characters null.
                if (!shortMessages.containsKey(code)) {
                    return "";
                }
                String shortDesc = shortMessages.get(code);
                String longDesc = longMessages.get(code);
                // The capacity is sized from both parts plus a fixed 113, for example 3 + 113 + 10
                // = 126 for a 3-character short text and a 10-character long text. String.valueOf
                // keeps a null entry from throwing when its length is taken.
                StringBuilder sb = new StringBuilder(String.valueOf(shortDesc).length() + 113 + String.valueOf(longDesc).length());
                sb.append(shortDesc);
                sb.append(PermissionHelper.decodeKeyed("", (short) (SeedTable.getCachedIndex() ^ 0x5fe0)));
                sb.append(longDesc);
                sb.append(ReflectionHelper.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffd149)));
                return sb.toString();
            }
        }
        return null;
    }

    static {
        shortMessages = new HashMap<Integer, String>();
        longMessages = new HashMap<Integer, String>();
        // The code is held as a boxed Integer so that each put uses the same key type that
        // describe's autoboxed lookup produces.
        Integer c = -1;
        // Every key is fetched from a seed source at the point it is declared. If a source returns
        // a different value per call, reordering these statements changes every key that comes
        // after it.
        short key1 = (short) (SeedGenerator.nextInt() ^ 0x7c1d);
        int step1 = 0;
        String encoded1 = "";
        int[] decoded1 = new int[encoded1.length()];
        int length1 = 0;
        CharStream stream1 = new CharStream(encoded1);
        while (stream1.hasNext()) {
            int code1 = stream1.next();
            CodeStrategy strategy1 = CodeStrategy.forCode(code1);
            // Each output character equals shift(offset(code) - (step + key1)), and step counts
            // positions from 0. So position 0 subtracts key1, position 1 subtracts key1 + 1, and
            // so on.
            decoded1[length1++] = strategy1.shift(strategy1.offset(code1) - (step1 + key1));
            ++step1;
        }
        shortMessages.put(c, new String(decoded1, 0, length1));
        c = -2;
        // The value is narrowed to short and then widened back to int, so key2 carries the
        // sign-extended 16-bit value.
        int key2 = (short) (MersenneRandom.nextInt() ^ 0xffffbdcd);
        int step2 = 0;
        short bias2 = (short) (MersenneRandom.nextInt() ^ 0xffffb6d0);
        String encoded2 = "";
        int[] decoded2 = new int[encoded2.length()];
        int length2 = 0;
        CharStream stream2 = new CharStream(encoded2);
        while (stream2.hasNext()) {
            int code2 = stream2.next();
            CodeStrategy strategy2 = CodeStrategy.forCode(code2);
            // This is the same scheme as the first loop, but bias2 is added after the key and
            // position are subtracted.
            decoded2[length2++] = strategy2.shift(strategy2.offset(code2) - (step2 + key2) + bias2);
            ++step2;
        }
        shortMessages.put(c, new String(decoded2, 0, length2));
        c = -3;
        short key3 = (short) (SlotTable.mainClassHash() ^ 0x1495);
        int step3 = 0;
        short mult3 = (short) (SlotTable.mainClassHash() ^ 0x5830);
        String encoded3 = "";
        int[] decoded3 = new int[encoded3.length()];
        int length3 = 0;
        CharStream stream3 = new CharStream(encoded3);
        while (stream3.hasNext()) {
            int code3 = stream3.next();
            CodeStrategy strategy3 = CodeStrategy.forCode(code3);
            int offset3 = strategy3.offset(code3);
            int index3 = length3++;
            // The position is multiplied by mult3 and XORed with key3 before the character offset
            // is added, so neighbouring characters get unrelated adjustments rather than
            // consecutive ones.
            decoded3[index3] = strategy3.shift((step3 * mult3 ^ key3) + offset3);
            ++step3;
        }
        shortMessages.put(c, new String(decoded3, 0, length3));
        c = -4;
        short key4 = (short) (SlotTable.mainClassHash() ^ 0x51fe);
        int step4 = 0;
        String encoded4 = "";
        int[] decoded4 = new int[encoded4.length()];
        int length4 = 0;
        CharStream stream4 = new CharStream(encoded4);
        while (stream4.hasNext()) {
            int code4 = stream4.next();
            CodeStrategy strategy4 = CodeStrategy.forCode(code4);
            // The key is counted three times and the position is added, so each step raises the
            // adjustment by exactly one.
            decoded4[length4++] = strategy4.shift(key4 + key4 + key4 + step4 + strategy4.offset(code4));
            ++step4;
        }
        shortMessages.put(c, new String(decoded4, 0, length4));
        c = -5;
        short key5 = (short) (SeededRandom.nextSecureInt() ^ 0x26a7);
        String encoded5 = "";
        int[] decoded5 = new int[encoded5.length()];
        int length5 = 0;
        short mult5 = (short) (SeededRandom.nextSecureInt() ^ 0x142e);
        CharStream stream5 = new CharStream(encoded5);
        while (stream5.hasNext()) {
            int code5 = stream5.next();
            CodeStrategy strategy5 = CodeStrategy.forCode(code5);
            int offset5 = strategy5.offset(code5);
            int index5 = length5++;
            // The mask cycles through ShortTable.table by position, so the table must be non-empty
            // or the modulo throws ArithmeticException.
            short mask5 = ShortTable.table[index5 % ShortTable.table.length];
            // By Java precedence, index5 * mult5 + 2 * key5 is computed first and only that sum is
            // XORed with mask5 before the offset is added.
            decoded5[index5] = strategy5.shift((index5 * mult5 + (key5 + key5) ^ mask5) + offset5);
        }
        shortMessages.put(c, new String(decoded5, 0, length5));
        c = -6;
        short key6 = (short) (MersenneRandom.nextInt() ^ 0xffff8a53);
        String encoded6 = "";
        int[] decoded6 = new int[encoded6.length()];
        int length6 = 0;
        short bias6 = (short) (MersenneRandom.nextInt() ^ 0xffffab3b);
        CharStream stream6 = new CharStream(encoded6);
        while (stream6.hasNext()) {
            int code6 = stream6.next();
            CodeStrategy strategy6 = CodeStrategy.forCode(code6);
            // length6 is incremented only after the store, so it serves both as write index and as
            // character position.
            decoded6[length6] = strategy6.shift(key6 + length6 + strategy6.offset(code6) - bias6);
            ++length6;
        }
        shortMessages.put(c, new String(decoded6, 0, length6));
        c = -7;
        short key7 = (short) (PcgRandom.getInt() ^ 0xffffe761);
        String encoded7 = "";
        int[] decoded7 = new int[encoded7.length()];
        int length7 = 0;
        CharStream stream7 = new CharStream(encoded7);
        while (stream7.hasNext()) {
            int code7 = stream7.next();
            CodeStrategy strategy7 = CodeStrategy.forCode(code7);
            int offset7 = strategy7.offset(code7);
            int index7 = length7++;
            // Here the adjustment is just key7 plus position, with no subtraction and no bias.
            decoded7[index7] = strategy7.shift(key7 + index7 + offset7);
        }
        shortMessages.put(c, new String(decoded7, 0, length7));
        c = -10;
        // Codes -8 and -9 are skipped, and the remaining texts on this map come from helper
        // decoders that take the encoded text and one or two keys.
        shortMessages.put(c, ReflectionHelper.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffffd026)));
        c = -11;
        shortMessages.put(c, ByteScanner.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x26d8), (short) (SeededRandom.nextSecureInt() ^ 0x7bf0)));
        c = -12;
        shortMessages.put(c, StringHelper.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x717d)));
        c = -13;
        shortMessages.put(c, PackageMetadata.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x6b02)));
        c = -100;
        shortMessages.put(c, AppUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffc52c)));
        // The code counter restarts at -1 for the long map; the two maps are separate, so nothing
        // is overwritten.
        c = -1;
        longMessages.put(c, CodecUtils.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x4f9d)));
        c = -2;
        short key8 = (short) (SecureRandomSource.nextInt2() ^ 0x2404);
        int step8 = 0;
        String encoded8 = "";
        int[] decoded8 = new int[encoded8.length()];
        int length8 = 0;
        short mult8 = (short) (SecureRandomSource.nextInt2() ^ 0x7b33);
        CharStream stream8 = new CharStream(encoded8);
        while (stream8.hasNext()) {
            int code8 = stream8.next();
            CodeStrategy strategy8 = CodeStrategy.forCode(code8);
            // Like the loop for code -3 on the short map, but the XORed term is subtracted instead
            // of added.
            decoded8[length8++] = strategy8.shift(strategy8.offset(code8) - (step8 * mult8 ^ key8));
            ++step8;
        }
        longMessages.put(c, new String(decoded8, 0, length8));
        c = -3;
        short key9 = (short) (PcgRandom.getInt() ^ 0xffff97c5);
        int step9 = 0;
        String encoded9 = "";
        int[] decoded9 = new int[encoded9.length()];
        int length9 = 0;
        CharStream stream9 = new CharStream(encoded9);
        while (stream9.hasNext()) {
            int code9 = stream9.next();
            CodeStrategy strategy9 = CodeStrategy.forCode(code9);
            int offset9 = strategy9.offset(code9);
            int index9 = length9++;
            decoded9[index9] = strategy9.shift(key9 + key9 + step9 + offset9);
            ++step9;
        }
        longMessages.put(c, new String(decoded9, 0, length9));
        c = -4;
        longMessages.put(c, ReflectionHelper.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xfffffc85)));
        c = -5;
        short key10 = (short) (SeedProvider.getIntKey() ^ 0xffffd238);
        String encoded10 = "";
        int[] decoded10 = new int[encoded10.length()];
        int length10 = 0;
        short bias10 = (short) (SeedProvider.getIntKey() ^ 0xffff86d7);
        CharStream stream10 = new CharStream(encoded10);
        while (stream10.hasNext()) {
            int code10 = stream10.next();
            CodeStrategy strategy10 = CodeStrategy.forCode(code10);
            // The position-dependent key is subtracted and bias10 is subtracted again, whereas the
            // loop for code -10 adds its bias instead.
            decoded10[length10] = strategy10.shift(strategy10.offset(code10) - (key10 + length10) - bias10);
            ++length10;
        }
        longMessages.put(c, new String(decoded10, 0, length10));
        c = -6;
        longMessages.put(c, PermissionHelper.decodeScrambled("", (short) (SeededRandom.nextSecureInt() ^ 0x6a2c), (short) (SeededRandom.nextSecureInt() ^ 0x3bf6)));
        c = -7;
        longMessages.put(c, ByteScanner.decodeChars("", (short) (SlotTable.mainClassHash() ^ 0x6621)));
        c = -10;
        short key11 = (short) (SlotTable.mainClassHash() ^ 0xd46);
        String encoded11 = "";
        int[] decoded11 = new int[encoded11.length()];
        int length11 = 0;
        short bias11 = (short) (SlotTable.mainClassHash() ^ 0x48ed);
        CharStream stream11 = new CharStream(encoded11);
        while (stream11.hasNext()) {
            int code11 = stream11.next();
            CodeStrategy strategy11 = CodeStrategy.forCode(code11);
            decoded11[length11] = strategy11.shift(strategy11.offset(code11) - (key11 + length11) + bias11);
            ++length11;
        }
        longMessages.put(c, new String(decoded11, 0, length11));
        c = -11;
        short key12 = (short) (SeededRandom.nextSecureInt() ^ 0x2efa);
        String encoded12 = "";
        int[] decoded12 = new int[encoded12.length()];
        int length12 = 0;
        short mult12 = (short) (SeededRandom.nextSecureInt() ^ 0x528);
        CharStream stream12 = new CharStream(encoded12);
        while (stream12.hasNext()) {
            int code12 = stream12.next();
            CodeStrategy strategy12 = CodeStrategy.forCode(code12);
            int offset12 = strategy12.offset(code12);
            int index12 = length12++;
            // This uses the write index rather than a separate step counter, giving the same
            // (position * mult ^ key) + offset form as the short-map loop for code -3.
            decoded12[index12] = strategy12.shift((index12 * mult12 ^ key12) + offset12);
        }
        longMessages.put(c, new String(decoded12, 0, length12));
        c = -12;
        longMessages.put(c, StringHelper.transformString("", (short) (SeedGenerator.nextInt() ^ 0x52e5)));
        c = -13;
        longMessages.put(c, FileUtil.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x6b1b), (short) (SeededRandom.nextSecureInt() ^ 0x63aa)));
        c = -100;
        longMessages.put(c, PackageMetadata.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffff5d1), (short) (MersenneRandom.nextInt() ^ 0xffffccd1)));
    }
}
