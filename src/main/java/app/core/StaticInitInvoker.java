/*
 * Loads a class by a decoded name and finds a no-argument method declared on it under another
 * decoded name. It makes that method accessible and invokes it with no receiver. Errors thrown
 * inside the invoked method are unwrapped, so callers see the original throwable.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticInitInvoker {
    public static void invoke() throws Throwable {
        // (a | b) & (~a | ~b) equals a ^ b, so mask is the XOR of the two constants. The key
        // below, (~mask & seed) | (~seed & mask), is likewise seed ^ mask.
        int mask = (0x1cbbe938 | 0x1cbbccbc) & (~482076984 | ~482069692);
        int seed = CipherSeed.value();
        Class<?> cls = Class.forName(NameCipher.decode("", (short) (~mask & seed | ~seed & mask)));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        // By the same XOR identity, the key is PadSeed's value XORed with the XOR of the two
        // constants.
        short key = (short) (PadSeed.value() ^ (0x6164bed3 | 0x6164f269) & (~1633992403 | ~1634005609));
        int[] codes = new int["".length()];
        CharCursor reader = new CharCursor("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // (key | i) & (~key | ~i) is key ^ i, so each code point is shifted by the key XORed
            // with its index.
            codes[i] = codec.fromCode(((key | i) & (~key | ~i)) + codec.toCode(codePoint));
            // increments i by one using bitwise addition
            int carry = 1;
            // Example: with i = 3, the first pass gives sum 2 and carry 2, the second gives sum 0
            // and carry 4, and the third gives sum 4 and carry 0, ending at 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // Only a parameterless method declared on that class itself matches; inherited methods are
        // not searched.
        Method declaredMethod = cls.getDeclaredMethod(new String(codes, 0, i), clsArr);
        try {
            // setAccessible lets a private method be called. Invoking with a null receiver
            // requires the method to be static.
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            // Only the reflective wrapper is stripped; lookup failures such as
            // ClassNotFoundException or NoSuchMethodException propagate unchanged.
            throw e.getCause();
        }
    }
}
