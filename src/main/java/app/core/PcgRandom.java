/*
 * Generates pseudo-random numbers from a 64-bit multiply-add state with a xorshift-and-rotate
 * output, and caches one value derived from it. getLong and getInt share the initialized flag and
 * cachedValue, so whichever runs first seeds the cache for both. Later calls return that value
 * unchanged.
 */
package app.core;

public class PcgRandom {
    public static final Object lock = new Object();
    public static volatile boolean initialized = false;
    public static long cachedValue = 2L;

    public static long getLong() {
        // Double-checked locking: the volatile flag is read without the lock and checked again
        // inside it, so only one thread does the seeding.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Parsing an empty string always throws, so the value is seeded in the catch block
                        Integer.valueOf("").intValue();
                        cachedValue = 1L;
                    } catch (Exception e) {
                        // Ten nextLong calls, each taking two generator steps, advance the shared
                        // state; only the last result is kept.
                        for (long i = 112; i < 122; i = i + 1) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static int getInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Integer.valueOf("").intValue();
                        cachedValue = 1L;
                    } catch (Exception e) {
                        for (long i = 311; i < 321; i = i + 1) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Keeps only the low 32 bits of the cached long.
        return (int) cachedValue;
    }

    public static long state = 5857054159148180914L;
    public static long increment = 6299168782493665021L;

    public static int nextInt() {
        final long oldstate = state;
        // Advances the state by one multiply-add step. OR with 1 keeps the increment odd.
        state = oldstate * 6364136223846793005L + (increment | 1);
        final int xorshifted = (int) (((oldstate >>> 18) ^ oldstate) >>> 27);
        // The top five bits choose a rotation from 0 to 31.
        int rot = (int) (oldstate >>> 59);
        if (PcgRandom.class.getMethods().length < 4) {
            rot = (int) (rot | 0x1514970416de362L);
        }
        // Rotates right by rot. For rot 0, the shift ((-0) & 31) is 0 and the value comes back as
        // it was.
        return (xorshifted >>> rot) | (xorshifted << ((-rot) & 31));
    }

    public static long nextLong() {
        long high = ((long) nextInt()) << 32;
        // The mask stops sign extension: a low int of -1 would otherwise set all 32 high bits.
        long low = nextInt() & 0xFFFFFFFFL;
        return high | low;
    }

    public static int value() {
        return getInt();
    }

    public static int nextSeed() {
        return getInt();
    }

    public static long getLongKey() {
        return getLong();
    }
}
