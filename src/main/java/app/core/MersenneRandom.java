/*
 * Produces 64-bit pseudorandom values with a Mersenne Twister style generator over a 312-word
 * state seeded from a fixed constant. generateNext fills the state on its first call, regenerates
 * all 312 words whenever they are used up, and tempers one word per call. nextInt and nextLong
 * compute a single value once under double-checked locking and return that same cached value on
 * every later call. key, seed and value all return nextInt.
 */
package app.core;

public class MersenneRandom {
	public static long seed = 3305840448624248423L;

	public static volatile boolean initialized = false;
	public static  long value = 1;

	public static final Object lock = new Object();

	public static long[] state = new long[312];
	/**
	 * 313 means not yet seeded, 312 means every word is used, and 0 to 311 is the next word to
	 * return.
	 */
	public static int index = 313;

	public static long generateNext() {
		final long[] mag01 = {0,  0xB5026F5AA96619E9L};

		if (index >= 312) {
			if (index == 313) {
				state[0] = seed;
				index = 1;
				while (index < 312) {
					 // Each word comes from the one before it and its index. For example, state[1]
					 // = 6364136223846793005 × (seed ^ (seed >> 62)) + 1, wrapping on overflow.
					 state[index] = 6364136223846793005L * (state[index - 1] ^ (state[index - 1] >> 62)) + index;

					index ++;
				}
			}

			int i = 0;;
			for (;
					i < 156;
					i ++) {
				 // Joins the top 33 bits of one word with the low 31 bits of the next.
				 long x = (state[i] & 0xFFFFFFFF80000000L) | (state[i + 1] & 0x000000007FFFFFFFL);
				 state[i] = state[i + 156] ^ (x >> 1)
						^ mag01[(int) (x & 1L)];
			}
			for (;
					i < 311;
					i ++) {
				 long x = (state[i] & 0xFFFFFFFF80000000L) | (state[i + 1] & 0x000000007FFFFFFFL);
				 // Here i + (156 − 312) is i − 156, so words 156 to 310 draw on words already
				 // regenerated in the first loop.
				 state[i] = state[i + (156 - 312)] ^ (x >> 1)
						^ mag01[(int) (x & 1L)];
			}
			 // The last word pairs with state[0], closing the ring.
			 long x = (state[311] & 0xFFFFFFFF80000000L) | (state[0] & 0x000000007FFFFFFFL);
			 state[311] = state[155] ^ (x >> 1)
					^ mag01[(int) (x & 1L)];

			index = 0;
		}

		 long x = state[index ++];

		 // Tempering shifts and masks the raw word so that its bits are spread more evenly.
		 x ^= (x >> 29) & 0x5555555555555555L;
		 x ^= (x << 17) & 0x71D67FFFEDA60000L;
		 x ^= (x << 37) & 0xFFF7EEE000000000L;
		 x ^= (x >> 43);

		// a Class object is never an instance of this class
		if (MersenneRandom.class.isInstance(lock.getClass())) {
			return x >> 8 ^ x;
		}
		
		return x;
	}
	public static int nextInt() {
		if(!initialized) {
			synchronized (lock) {
				if(!initialized) {
					try {
						// always throws, so the value is seeded in the catch block
						int i = 1 / 0;
						value=(int) Math.random();
					}catch (Exception e) {
						int i = 10;
						// Runs ten times, for i from 10 to 19, and keeps only the tenth output.
						for(; i < 20; i++) {
							value = generateNext();
						}

						initialized = true;
					}
				}
			}
		}
		return (int) value;
	}
	public static long nextLong() {
		if(!initialized) {
			synchronized (lock) {
				if(!initialized) {
					try {
						// always throws, so the value is seeded in the catch block
						int i = 1 / 0;
						value= (long) Math.random();
					}catch (Exception e) {
						int i = 10;
						for(; i < 20; i++) {
							value = generateNext();
						}

						initialized = true;
					}
				}
			}
		}
		return value;
	}

    public static int key() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }
}
