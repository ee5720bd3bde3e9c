package app.core;

/**
 * Produces a process-wide key from a fixed starting seed. nextSeed advances the seed by a constant
 * and scrambles it with shift-XOR-multiply steps. getIntKey and getLongKey run nextSeed ten times,
 * once and under a lock, and cache the last output. The two getters share one cache and one flag,
 * so whichever runs first fixes the value both return. Other classes reduce their dispatch codes
 * modulo a value mixed from this key.
 */
public class SeedProvider {
    /**
     * In the shown code, nextSeed is only called from inside the synchronized initialization
     * blocks.
     */
    public static long seed = 2077375954485896030L;
    /**
     * Volatile, so a thread that sees true also sees the cachedLong written before it, which makes
     * the double-checked locking valid.
     */
    public static volatile boolean initialized = false;
    public static long cachedLong = 1L;
    public static final Object lock = new Object();

    // Advances the seed and mixes it into a pseudo-random value.
    public static long nextSeed() {
        long previous = seed;
        // (a&b)+(a|b) is a+b, so each call adds the constant to the seed, wrapping on overflow.
        seed = (previous & 0x9E3779B97F4A7C15L) + (previous | 0x9E3779B97F4A7C15L);
        long z = seed;
        long mixed = (z >> 30 ^ z) * -4658895280553007687L;
        long shifted = mixed >> 27;
        long calculateKeyValue = ((shifted | mixed) & (~shifted | ~mixed)) * -7723592293110705685L;
        if (SeedProvider.class.isAnonymousClass()) {
            long high = calculateKeyValue >> 25;
            return ~calculateKeyValue & high | ~high & calculateKeyValue;
        }
        return calculateKeyValue >> 31 ^ calculateKeyValue;
    }

    public static int getIntKey() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The parse always fails, so the key is computed in the catch block.
                    try {
                        Integer.parseInt("nonint");
                        cachedLong = 1L;
                    } catch (Exception e) {
                        long base = 862L;
                        // base runs from 862 to 871, so nextSeed is called ten times and only the
                        // tenth value is kept.
                        while (base < 872L) {
                            cachedLong = nextSeed();
                            long carry = 1L;
                            while (carry != 0) {
                                long sum = base ^ carry;
                                carry = (base & carry) << 1;
                                base = sum;
                            }
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the cached value.
        return (int) cachedLong;
    }

    public static long getLongKey() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The parse always fails, so the key is computed in the catch block.
                    try {
                        Integer.parseInt("nonint");
                        cachedLong = 1L;
                    } catch (Exception e) {
                        // This loop also makes ten calls, from 864 to 873; only the start differs.
                        long base = 864L;
                        while (base < 874L) {
                            cachedLong = nextSeed();
                            long carry = 1L;
                            while (carry != 0) {
                                long sum = base ^ carry;
                                carry = (base & carry) << 1;
                                base = sum;
                            }
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedLong;
    }

    public static int seed() {
        return getIntKey();
    }

    public static int intKey() {
        return getIntKey();
    }

    public static int value() {
        return getIntKey();
    }

    /**
     * Assigned during class initialization, so the first use of SeedProvider triggers the key
     * computation.
     */
    public static final int intKey = getIntKey();
}
