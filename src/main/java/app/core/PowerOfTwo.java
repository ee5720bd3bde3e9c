/*
 * Rounds an Integer up to a power of two. For 5: 4 has 29 leading zeros, so 1 << 3 = 8. For 1: 0
 * has 32 leading zeros, so the result is 1.
 */
package app.core;

public final class PowerOfTwo {

    public static Object nextPowerOfTwo(int handleKey, Object... params) {
        switch (handleKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: return 1 << 32 - Integer.numberOfLeadingZeros((Integer) params[0] - 1); // nextPowerOfTwo
        }
        return null;
    }
}
