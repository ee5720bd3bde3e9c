/*
 * Produces a seed once, lazily, from a two-word shift-and-rotate generator that starts from
 * constant state. nextInt and nextLong share one lock and one initialized flag, so whichever runs
 * first advances the generator ten times and stores the result. After that, every accessor returns
 * the same stored seed, cast to int where needed.
 */
package app.core;

public class SeedGenerator {

    /**
     * previous and current are the generator's two state words, and next() replaces both on each
     * call.
     */
    public static long previous = 6982749286259227922L;
    public static long current = 2617934997035010212L;

    public static final Object lock = new Object();

    public static long seed = 2L;
    /**
     * This is volatile so the unlocked first check sees a seed that another thread wrote inside
     * the lock.
     */
    public static volatile boolean initialized = false;

    public static long next() {
        long prev = previous;
        long curr = current;
        // This equals prev ^ curr, the bits set in exactly one of the two words.
        long mixed = (curr | prev) & (~curr | ~prev);

        previous = rotateLeft(prev, 55) ^ mixed ^ (mixed << 14);
        current = rotateLeft(mixed, 36);

        // A class is never an interface, so the second form is used; (a & b) + (a | b) equals a +
        // b, e.g. prev 5 and curr 3 give 1 + 7 = 8.
        return SeedGenerator.class.isInterface() ? prev ^ mixed : (prev & curr) + (prev | curr);
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                // The second check inside the lock keeps two racing threads from seeding twice.
                if (!initialized) {
                    try {
                        // Always out of bounds, so the generator is seeded in the catch block
                        int i = (new int[4])[8];
                        seed = (int) Math.random();
                    } catch (Exception e) {
                        for (long l = 0; l < 10; l++) {
                            seed = next();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) seed;
    }

    public static long nextLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always out of bounds, so the generator is seeded in the catch block
                        int i = (new int[4])[8];
                        seed = (long) Math.random();
                    } catch (Exception e) {
                        long count = 0;
                        while (count < 10) {
                            seed = next();
                            // Adds one to count through carries
                            long carry = 1;
                            // Example: count 5 gives sum 4 and carry 2, then sum 6 and carry 0, so
                            // count becomes 6.
                            while (carry != 0) {
                                long sum = count ^ carry;
                                carry = (count & carry) << 1;
                                count = sum;
                            }
                        }
                        initialized = true;
                    }
                }
            }
        }
        return seed;
    }

    public static long rotateLeft(long value, int distance) {
        return (value << distance) | (value >> (64 - distance));
    }

    /**
     * Like key, value and seed below, this returns the stored seed, which does not change once
     * initialized.
     */
    public static int getInt() {
        return nextInt();
    }

    public static int key() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
