/*
 * Static helpers: clamp bounds an int given as three boxed arguments (value, minimum, maximum),
 * and nextUnsignedByte returns SeedGenerator.nextInt directly.
 */
package app.core;

public class MathUtils {

	public static Object clamp(int i, Object... objArr) {
		switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
			case 1:
				int intValue = ((Integer) objArr[0]).intValue();
				int intValue2 = ((Integer) objArr[1]).intValue();
				int intValue3 = ((Integer) objArr[2]).intValue();
				// The lower bound is checked first, so when the minimum is above the maximum the
				// minimum wins; e.g. (15, 0, 10) gives 10, (-3, 0, 10) gives 0, and (5, 10, 0)
				// gives 10.
				if (intValue < intValue2) {
					return Integer.valueOf(intValue2);
				}
				return Integer.valueOf(intValue > intValue3 ? intValue3 : intValue);
			default:
				return null;
		}
	}

    public static int nextUnsignedByte() {
        return SeedGenerator.nextInt();
    }
}
