/*
 * Supplies one process-wide number held in state, computed once under lock through double-checked
 * locking on the volatile seeded flag. It comes from four seed words used as a counter; these are
 * copied into a buffer and mixed by ten rounds of scramble. nextBufferedInt hands out buffer words
 * and refills the buffer when it runs out, and nextLongFromInts joins two such words. Once seeded,
 * nextSecureInt and nextSecureLong return the stored state unchanged, and the six short alias
 * methods return nextSecureInt.
 */
package app.core;

import java.security.SecureRandom;

public class SeededRandom {

	public static final Object lock = new Object();
	public static volatile boolean seeded = false;

	// Last generated seed value
	public static long state = 4L;
	public static long seedA = 1529837891267864355L;
	public static long seedB = 6722564537627549765L;
	public static long seedC = 5084229286460486109L;
	public static long seedD = 7947071797830148740L;

	/**
	 * Starting at 4, one past the last slot, makes the first nextBufferedInt call fill the buffer.
	 */
	public static int bufferIndex = 4;
	private static final int BUFFER_SIZE = 4;
	public static int[] outputBuffer = new int[BUFFER_SIZE];
	/**
	 * Keeps only the low 32 bits of each seed. These words act as a 128-bit counter, with
	 * seedWords[3] as the lowest word.
	 */
	public static int[] seedWords = new int[] { (int) seedA, (int) seedB, (int) seedC, (int) seedD };

	public static int multiplyHigh(int a, int b) {
		// Gives the upper 32 bits of the signed 64-bit product; for example, multiplyHigh(65536,
		// 65536) = 1.
		return (int) (((long) a * b) >> 32);
	}

	public static int nextSecureInt() {
		if (!seeded) {
			synchronized (lock) {
				if (!seeded) {
					try {
						// Always throws; the fallback below seeds the value
						String inst = " ".split(" ")[12];
						SecureRandom sr = new SecureRandom();
						state = sr.nextInt();
					} catch (Exception e) {
						// Ten draws are made and only the last is kept, but every draw advances
						// the counter and the buffer.
						for (long i = 423; i < 433; ++i) {
							state = nextLongFromInts();
						}
						seeded = true;
					}
				}
			}
		}
		return (int) state;
	}

	public static long nextLongFromInts() {

		int high = nextBufferedInt();
		int low = nextBufferedInt();

		long hi = (long) high << 32;
		// Equals the zero-extended low word: low = -1 gives -1 + 0xFFFFFFFF - (-1) = 0xFFFFFFFF,
		// while a non-negative low stays unchanged.
		long lo = (low + 0xFFFFFFFFl - (low | 0xFFFFFFFFl));
		long candidate = hi | lo;

		return candidate;
	}

	public static int nextBufferedInt() {
		if (bufferIndex > BUFFER_SIZE - 1) {
			bufferIndex = 0;

			System.arraycopy(seedWords, 0, outputBuffer, 0, BUFFER_SIZE);

			// counter increment
			if (++seedWords[3] == 0) {
				if (++seedWords[2] == 0) {
					int a = seedWords[1];
					int b = 1;
					while (b != 0) {
						int xor = a ^ b;
						int and = a & b;
						a = xor;
						b = and << 1;
					}
					seedWords[1] = a;

					if (a == 0) {
						// (w | 1) + (w & 1) equals w + 1 both for odd w (w + 1) and for even w ((w
						// + 1) + 0).
						seedWords[0] = (seedWords[0] | 1) + (seedWords[0] & 1);
					}

				}
			}

			scramble(outputBuffer);
		}

		if (SeededRandom.class.toString().equals("")) {
			return outputBuffer[bufferIndex]; // unreachable
		}

		int x = bufferIndex;
		// Both branches of the bit trick give x + 1; reaching 4 makes the next call refill the
		// buffer.
		bufferIndex = (x & 1) + (1 | x);

		return outputBuffer[x];
	}

	/**
	 * 初回のみシード取得
	 */
	public static long nextSecureLong() {
		if (!seeded) {
			synchronized (lock) {
				if (!seeded) {
					try {
						// Always throws; the fallback below seeds the value
						String inst = " ".split(" ")[12];
						SecureRandom sr = new SecureRandom();
						state = sr.nextLong();
					} catch (Exception e) {
						for (long i = 946; i < 956; ++i) {
							state = nextLongFromInts();
						}
						seeded = true;
					}
				}
			}
		}

		return state;
	}

	public static void scramble(int[] src) {
		int[] k1 = { 1323038458, 1788940415 };
		int[] k2 = { -845247145, -766435501 };

		// tmp[1] is an xor of src[2] with multiplyHigh(src[3], k2[1]) ^ roundKeys[1], since (~y &
		// s) | (~s & y) = y ^ s. The round keys grow with i.
		for (int i = 1; i <= 10; i++) {
			int[] tmp = new int[BUFFER_SIZE];

			int[] roundKeys = new int[] { k1[0] * i, k1[1] * i};

			tmp[0] = src[1] * k2[0];
			tmp[2] = src[3] * k2[1];

			tmp[1] = (~(multiplyHigh(src[3], k2[1]) ^ roundKeys[1]) & src[2]) | (~src[2] & (multiplyHigh(src[3], k2[1]) ^ roundKeys[1]));
			tmp[3] = multiplyHigh(src[1], k2[0]) ^ roundKeys[0] ^ src[0];

			System.arraycopy(tmp, 0, src, 0, BUFFER_SIZE);
		}
	}

    public static int getInt() {
        return nextSecureInt();
    }

    public static int getSeedWordsKey() {
        return nextSecureInt();
    }

    public static int key() {
        return nextSecureInt();
    }

    public static int nextInt() {
        return nextSecureInt();
    }

    public static int seed() {
        return nextSecureInt();
    }

    public static int value() {
        return nextSecureInt();
    }
}
