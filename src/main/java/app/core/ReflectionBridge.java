/*
 * Resolves a class and a method on it, both named by strings built at run time from CharStream
 * input. It then invokes that method with a long and an int, with no receiver object, and returns
 * the byte-array result. Exceptions thrown inside the invoked method reach the caller as their
 * original cause.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionBridge {

    public static byte[] loadBytes(long longValue, int intValue) throws Throwable {
        int mask = ~1843454642 & 0x6de0fd98 | ~1843461528 & 0x6de0e2b2;
        int random = SeededRandom.nextSecureInt();
        int salt = 0x169325c0 ^ 0x31d53680;
        int seed = SeedGenerator.nextInt();
        // (~mask & seed | ~seed & mask) is seed XOR mask spelled out with AND, OR and NOT; the
        // next line's (random|salt)&(~random|~salt) is random XOR salt.
        short firstKey = (short) (~mask & seed | ~seed & mask);
        short secondKey = (short) (SeedGenerator.nextInt() ^ (random | salt) & (~random | ~salt));
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code is its offset minus (firstKey + index) minus secondKey, then passed to
            // shift.
            codes[index] = strategy.shift(strategy.offset(code) - (firstKey + index) - secondKey);
            // adds one to index with bitwise carries
            int carry = 1;
            // Trace for index 3: 3^1=2 carry 2; 2^2=0 carry 4; 0^4=4 carry 0, giving 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Class<?> clazz = Class.forName(new String(codes, 0, index));
        // Must have room for the two parameter types written at slots 0 and 1, matching the long
        // and int arguments.
        Class[] arrclass = new Class[0x76b5a8e5 ^ 0x76b5a8e7];
        arrclass[0] = long.class;
        arrclass[1] = int.class;
        Object[] objectArray = new Object[~715540265 & 0x2aa6472b | ~715540267 & 0x2aa64729];
        objectArray[0] = Long.valueOf(longValue);
        objectArray[1] = Integer.valueOf(intValue);
        int nameMask = SecureRandomSource.nextInt() ^ (0x2769b298 | 0x2d75ebf6) & (~661238424 | ~762702838);
        int partialMask = ~868999339 & 0x3aebeb8f | ~988539791 & 0x33cbe0ab;
        int secondNameMask = ~153095797 & partialMask | ~partialMask & 0x9200e75;
        int firstSeed = SeedGenerator.nextInt();
        int secondSeed = SeedGenerator.nextInt();
        // The method name comes from PermissionHelper.decodeScrambled with two short keys, each
        // built from a fresh SeedGenerator value XORed with a mask.
        Method method1 = clazz.getDeclaredMethod(PermissionHelper.decodeScrambled("",
                (short) (~nameMask & firstSeed | ~firstSeed & nameMask),
                (short) (~secondNameMask & secondSeed | ~secondSeed & secondNameMask)), arrclass);
        Object object;
        try {
            // setAccessible lets the call reach a non-public method, which invoke would otherwise
            // reject with IllegalAccessException.
            method1.setAccessible(true);
            object = method1.invoke(null, objectArray);
        } catch (InvocationTargetException invocationTargetException) {
            // Rethrowing the cause lets callers see the method's own exception instead of the
            // reflection wrapper.
            throw invocationTargetException.getCause();
        }
        // A non-byte[] result would fail this cast with ClassCastException; a null result passes
        // through as null.
        return (byte[]) object;
    }
}
